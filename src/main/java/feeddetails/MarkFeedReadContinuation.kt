/*
 * A suspending block that asks the feed repository to mark one feed id as read, using the details
 * activity view model only to reach the repository.
 */
package feeddetails

import com.news.main.feed.details.FeedDetailsActivityViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Marks the article shown in the details pager as read (the starting page and each page selected).
 */
class MarkFeedReadContinuation(private val viewModel: FeedDetailsActivityViewModel, private val feedId: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.feedRepository.markFeedRead(feedId)
    }
}
