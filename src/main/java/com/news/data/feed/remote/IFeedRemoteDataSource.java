package com.news.data.feed.remote;

import com.news.data.ListResponseWrapper;
import com.news.data.Result;

import rc.FeedPageSource;

import coroutines.context.d_2;

public interface IFeedRemoteDataSource {
    Object fetchFeed(long feedId, d_2<? super Result<FeedResponse>> continuation);

    /**
     * lastId is a boxed Long, so it may be null; every other id in this interface is a primitive
     * long.
     */
    Object fetchFeeds(FeedPageSource feedPageSource, Long lastId, d_2<? super Result<ListResponseWrapper<FeedResponse>>> continuation);

    Object likeFeed(long feedId, boolean like, d_2<? super Result<CreateLikeRequest>> continuation);
}
