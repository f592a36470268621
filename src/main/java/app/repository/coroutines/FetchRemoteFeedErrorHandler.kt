/*
 * Turns a thrown failure into an error result emitted to the collector, so downstream code
 * receives it as data.
 */
package app.repository.coroutines

import com.news.data.Result
import com.news.data.feed.remote.FeedResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FetchRemoteFeedErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Result<FeedResponse?>>,
        error: Throwable
    ) {
        collector.emit(Result.Error(error))
    }
}
