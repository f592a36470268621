/*
 * On each invocation, fetches one page of feeds from the remote data source using the stored page
 * parameters and cursor, then emits the raw result to the given collector.
 */
package app.repository.coroutines

import com.news.data.ListResponseWrapper
import com.news.data.Result
import com.news.data.feed.remote.FeedResponse
import rc.FeedPageSource
import kotlinx.coroutines.flow.FlowCollector

internal class FetchRemoteFeedsSource(
    private val repository: FeedRepositoryImpl,
    private val params: FeedPageSource,
    private val cursor: Long?
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<ListResponseWrapper<FeedResponse>?>>
    ) {
        collector.emit(
            repository.remoteDataSource
                .fetchFeeds(params, cursor)
        )
    }
}
