package app.repository.coroutines

import androidx.lifecycle.LiveData
import com.news.data.Result
import com.news.data.feed.local.Feed
import com.news.data.feed.local.FullFeed
import com.news.data.feed.local.IFeedLocalDataSource
import com.news.data.feed.remote.IFeedRemoteDataSource
import com.news.data.source.local.ISourceLocalDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.transform
import util.flowOnIo

class FeedRepositoryImpl(
    val remoteDataSource: IFeedRemoteDataSource,
    val feedLocalDataSource: IFeedLocalDataSource,
    val sourceLocalDataSource: ISourceLocalDataSource
) : FeedRepository {

    /**
     * catch is last, so it also handles failures thrown by the transform and map steps.
     */
    override fun getFeedFlow(since:Long): Flow<Any> = flow (FetchRemoteFeedContinuation(this, since))
        .transform(FetchRemoteFeedResultContinuation(this))
        .map(FetchRemoteFeedMapper())
        .flowOnIo()
        .catch(FetchRemoteFeedErrorHandler())

    /**
     * retryWhen sits before catch, so the error handler only sees failures the retry policy gives
     * up on.
     */
    override fun fetchRemoteFeeds(params: FeedPageSource, cursor:Long?): Flow<Any> =
        flow(FetchRemoteFeedsSource(this, params, cursor))
            .transform(FetchRemoteFeedsResultMapper(this))
            .retryWhen(FetchRemoteFeedsRetryPolicy())
            .catch(FetchRemoteFeedsErrorHandler())

    /**
     * Only writes when the lookup succeeds and the feed exists and is unread, so repeated calls
     * skip the update. Other lookup outcomes are ignored.
     */
    override suspend fun setFeedAsRead(id: Long) {
        val result = feedLocalDataSource.getFeed(id)
        if (result is Result.Success) {
            // The cast allows null, and a null feed is skipped below.
            val feed = result.data as Feed?
            feed?.let {
                if (!feed.is_read) {
                    feed.is_read = true
                    updateFeed(feed)
                }
            }
        }
    }

    /**
     * catch comes after flowOnIo, so failures of the remote like call are emitted as Result.Error.
     */
    override fun likeFeed(like: Boolean, feedId: Long): Flow<Any> = flow (LikeFeedFlow(this, feedId, like)).flowOnIo().catch(LikeFeedErrorHandler())

    override suspend fun deleteOldFeeds() {
        feedLocalDataSource.deleteOldFeeds()
    }

    override fun observeFavoritesFeeds(): LiveData<List<FullFeed>> = feedLocalDataSource.observeFavoritesFeeds()

    override fun observeFeed(id: Long): LiveData<Feed> = feedLocalDataSource.observeFeed(id)

    override fun observeFeeds(ids: List<Long>): Flow<List<FullFeed>> = feedLocalDataSource.observeFeeds(ids)

    override suspend fun updateFeed(feed: Feed) {
        feedLocalDataSource.updateFeed(feed)
    }
}
