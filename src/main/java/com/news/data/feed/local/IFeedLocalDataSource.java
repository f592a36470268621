/*
 * Contract for the local feed store: saving feeds, deleting old ones, reading a page of full feeds
 * or a single feed as a Result, updating a feed, and observing favorites, pages or a single feed
 * as LiveData.
 */
package com.news.data.feed.local;

import androidx.lifecycle.LiveData;

import com.news.data.Result;

import rc.FeedPageSource;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface IFeedLocalDataSource {
    LiveData<List<FullFeed>> observeFavoritesFeeds();

    Object saveFeeds(List<Feed> list, Continuation<? super Unit> continuation);

    Object deleteOldFeeds(Continuation<? super Unit> continuation);

    LiveData<List<FullFeed>> observeFeeds(FeedPageSource pageSource, int page);

    Object getFeeds(FeedPageSource pageSource, int page, Continuation<? super Result<? extends List<FullFeed>>> continuation);

    Object getFeed(long feedId, Continuation<? super Result<Feed>> continuation);

    LiveData<Feed> observeFeed(long feedId);

    Object updateFeed(Feed feed, Continuation<? super Unit> continuation);

    /**
     * This overload of observeFeeds takes feed ids and returns Flow instead of LiveData.
     */
    Flow<List<FullFeed>> observeFeeds(List<Long> idList);
}
