/*
 * Serves feed data by combining a remote feed source with local feed storage. Remote work is built
 * as flows from small callable classes, and several of them receive this repository so they can
 * reach its data sources. Reads, read-marking, deletion and favorites observation go straight to
 * the local source. refreshFeeds reuses getFeedFlow for each id, so it follows the same remote
 * pipeline.
 */
package app.repository.coroutines

import androidx.lifecycle.LiveData
import com.news.data.Result
import com.news.data.feed.local.Feed
import com.news.data.feed.local.FullFeed
import com.news.data.feed.local.IFeedLocalDataSource
import com.news.data.feed.remote.CreateLikeRequest
import com.news.data.feed.remote.FeedResponse
import com.news.data.feed.remote.IFeedRemoteDataSource
import com.news.data.source.local.ISourceLocalDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import rc.FeedPageSource
import util.flowOnIo

class FeedRepositoryImpl(
    val remoteDataSource: IFeedRemoteDataSource,
    val feedLocalDataSource: IFeedLocalDataSource,
    val sourceLocalDataSource: ISourceLocalDataSource
) : FeedRepository {

    /**
     * Each value from the source goes through the result action before the mapper flattens it.
     * catch comes after flowOnIo, so exceptions from the source, the action or the mapper reach
     * the handler instead of the collector.
     */
    override fun getFeedFlow(feedId:Long): Flow<Result<FeedResponse?>> = flow (FetchRemoteFeedSource(this, feedId))
        .onEach(FetchRemoteFeedResultAction(this))
        .flatMapConcat(FetchRemoteFeedMapper()::map)
        .flowOnIo()
        .catch(FetchRemoteFeedErrorHandler()::invoke)

    /**
     * retryWhen restarts the whole chain from the source with the same cursor while the policy
     * returns true. catch comes after it, so it only sees failures the policy gives up on.
     * flatMapConcat keeps the mapped results in source order.
     */
    override fun fetchFeeds(params: FeedPageSource, cursor:Long?): Flow<Result<List<FullFeed>?>> =
        flow(FetchRemoteFeedsSource(this, params, cursor)::invoke)
            .flatMapConcat(FetchRemoteFeedsResultMapper(this)::map)
            .retryWhen { cause, attempt -> FetchRemoteFeedsRetryPolicy()(cause, attempt) }
            .catch(FetchRemoteFeedsErrorHandler())

    override suspend fun markFeedRead(id: Long) {
        val result = feedLocalDataSource.getFeed(id)
        if (result is Result.Success) {
            // A Success whose data is null ends the call without a write, the same as any
            // non-Success result.
            val feed = result.data as Feed?
            feed?.let {
                // The write happens only on the first call for a feed that is still unread.
                // Repeated calls find is_read already true and skip updateFeed.
                if (!feed.is_read) {
                    feed.is_read = true
                    updateFeed(feed)
                }
            }
        }
    }

    /**
     * The like call runs on the IO dispatcher, and its exceptions become a Result.Error value in
     * the same stream.
     */
    override fun setFeedFavorite(like: Boolean, feedId: Long): Flow<Result<CreateLikeRequest>> = flow (LikeFeedFlow(this, feedId, like)).flowOnIo().catch(LikeFeedErrorHandler())

    override suspend fun deleteOldFeeds() {
        feedLocalDataSource.deleteOldFeeds()
    }

    override fun observeFavoritesFeeds(): LiveData<List<FullFeed>> = feedLocalDataSource.observeFavoritesFeeds()

    override fun observeFeed(id: Long): LiveData<Feed> = feedLocalDataSource.observeFeed(id)

    override fun observeFeeds(ids: List<Long>): Flow<List<FullFeed>> = feedLocalDataSource.observeFeeds(ids)

    override suspend fun updateFeed(feed: Feed) {
        feedLocalDataSource.updateFeed(feed)
    }

    /**
     * Fetches each feed again and saves it, one after another; failures are skipped.
     */
    override suspend fun refreshFeeds(ids: List<Long>) {
        // collect() with no action throws away every emitted value, so only the side effects
        // inside getFeedFlow's pipeline matter here.
        ids.forEach { getFeedFlow(it).collect() }
    }
}
