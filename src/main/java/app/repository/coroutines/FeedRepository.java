package app.repository.coroutines;

import androidx.lifecycle.LiveData;

import com.news.data.feed.local.Feed;
import com.news.data.feed.local.FullFeed;

import java.util.List;

import core.Unit;
import coroutines.Continuation;
import rc.FeedPageSource;
import flow.Observable;

/**
 * Continuation methods return a result or the suspension marker. The Operation methods run their
 * work through a pipeline instead.
 */
public interface FeedRepository {

    Object deleteOldFeeds(Continuation<? super Unit> continuation);

    flow.Operation getFeedFlow(long feedId);

    Object markFeedRead(long feedId, Continuation<? super Unit> continuation);

    LiveData<List<FullFeed>> observeFavoritesFeeds();

    LiveData<Feed> observeFeed(long feedId);

    Observable<List<FullFeed>> observeFeeds(List<Long> feedIds);

    /**
     * page is a nullable Long, so a null page is accepted.
     */
    flow.Operation saveFeedState(FeedPageSource feedType, Long page);

    flow.Operation setFeedFavorite(boolean favorite, long feedId);

    Object updateFeed(Feed feed, Continuation<? super Unit> continuation);
}
