/*
 * Body for setFeedFavorite's flow. It makes one remote like or unlike call for the stored feed id
 * and emits that Result unchanged as its only value.
 */
package app.repository.coroutines

import com.news.data.Result
import com.news.data.feed.remote.CreateLikeRequest
import kotlinx.coroutines.flow.FlowCollector

class LikeFeedFlow(private val repository: FeedRepositoryImpl, private val feedId: Long, private val like: Boolean) : suspend (FlowCollector<Result<CreateLikeRequest>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<CreateLikeRequest>>) {
        val result = repository.remoteDataSource.likeFeed(feedId, like)
        collector.emit(result)
    }

}
