/*
 * A suspending block that collects the feed flow for one id and routes every emitted result
 * through the view model's handleResult.
 */
package feed.details

import com.news.main.feed.details.FeedDetailsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads an article that is not in the database yet: getFeedFlow saves it, so the page's
 * observeFeed emits it; a failed load goes to handleResult with LoadFeedLambda as the retry.
 */
class LoadFeedCoroutine(private val viewModel: FeedDetailsViewModel, private val feedId: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes or the coroutine is cancelled.
        viewModel.feedRepository.getFeedFlow(feedId).collect {
            viewModel.handleResult(it, LoadFeedLambda(viewModel, feedId))
        }
    }
}
