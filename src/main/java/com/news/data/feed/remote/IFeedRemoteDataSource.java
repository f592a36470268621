/*
 * Suspend-style contract for remote feed calls: each method takes a Kotlin Continuation and
 * returns Object, so the caller gets either the suspension marker or the finished Result.
 */
package com.news.data.feed.remote;

import com.news.data.ListResponseWrapper;
import com.news.data.Result;

import rc.FeedPageSource;

import kotlin.coroutines.Continuation;

public interface IFeedRemoteDataSource {
    Object fetchFeed(long feedId, Continuation<? super Result<FeedResponse>> continuation);

    Object fetchFeeds(FeedPageSource feedPageSource, Long lastId, Continuation<? super Result<ListResponseWrapper<FeedResponse>>> continuation);

    Object likeFeed(long feedId, boolean like, Continuation<? super Result<CreateLikeRequest>> continuation);
}
