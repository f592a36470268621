/*
 * Flow body for one feed: it calls the repository's remote source once with the given id and emits
 * that single result, so the flow ends after one element.
 */
package app.repository.coroutines

import com.news.data.Result
import com.news.data.feed.remote.FeedResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * feedId goes to fetchFeed unchanged. The single result is emitted unmapped, failures included.
 */
internal class FetchRemoteFeedSource(
    private val repository: FeedRepositoryImpl,
    private val feedId: Long
) : suspend (FlowCollector<Result<FeedResponse>>) -> Unit {

    override suspend operator fun invoke(it: FlowCollector<Result<FeedResponse>>) {
        it.emit(repository.remoteDataSource.fetchFeed(feedId))
    }
}
