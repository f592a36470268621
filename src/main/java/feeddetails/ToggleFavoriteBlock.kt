/*
 * A suspending block that writes back the given feed, as the caller already changed it, through
 * the view model's feed repository.
 */
package feeddetails

import com.news.data.feed.local.Feed
import com.news.main.feed.details.FeedDetailsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the article whose favorite flag the details bookmark icon has just flipped.
 */
class ToggleFavoriteBlock(private val viewModel: FeedDetailsViewModel, private val feed: Feed) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.feedRepository.updateFeed(feed)
    }
}
