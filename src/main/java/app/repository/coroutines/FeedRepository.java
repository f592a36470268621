package app.repository.coroutines;

import androidx.lifecycle.LiveData;

import com.news.data.Result;
import com.news.data.feed.local.Feed;
import com.news.data.feed.local.FullFeed;
import com.news.data.feed.remote.CreateLikeRequest;
import com.news.data.feed.remote.FeedResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import rc.FeedPageSource;
import kotlinx.coroutines.flow.Flow;

/**
 * Continuation methods return a result or the suspension marker. The Flow methods run their
 * work through a pipeline instead.
 */
public interface FeedRepository {

    Object deleteOldFeeds(Continuation<? super Unit> continuation);

    Flow<Result<FeedResponse>> getFeedFlow(long feedId);

    Object markFeedRead(long feedId, Continuation<? super Unit> continuation);

    LiveData<List<FullFeed>> observeFavoritesFeeds();

    LiveData<Feed> observeFeed(long feedId);

    Flow<List<FullFeed>> observeFeeds(List<Long> feedIds);

    /**
     * lastId is a nullable Long, so a null lastId is accepted.
     */
    Flow<Result<List<FullFeed>>> fetchFeeds(FeedPageSource source, Long lastId);

    Flow<Result<CreateLikeRequest>> setFeedFavorite(boolean favorite, long feedId);

    Object updateFeed(Feed feed, Continuation<? super Unit> continuation);

    Object refreshFeeds(List<Long> feedIds, Continuation<? super Unit> continuation);
}
