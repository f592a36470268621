/*
 * Turns a FeedPageSource's filters and a paging cursor into FeedApi calls, and builds the vote
 * request from an item id and its polarity. Results pass through unchanged.
 */
package com.news.data.feed.remote

import com.news.data.ListResponseWrapper
import com.news.data.Result
import rc.FeedPageSource

class FeedRemoteDataSource(private val api:FeedApi):
    IFeedRemoteDataSource{

    override suspend fun fetchFeeds(pageSource: FeedPageSource, lastId: Long?):
            Result<ListResponseWrapper<FeedResponse>>{
        // Source and tag lists are joined with "__", so a list a, b becomes "a__b". A null list
        // stays null, and that filter is left off the request.
        return api.fetchFeeds(
            lastId = lastId,
            sourceIn = pageSource.sources?.joinToString("__"),
            tagsIn = pageSource.tags?.joinToString("__"),
            hot = pageSource.hot,
            categories = pageSource.categories,
            contentType = pageSource.contentType,
            searchQuery = pageSource.searchQuery
        )
    }

    override suspend fun fetchFeed(id: Long): Result<FeedResponse> {
        return api.fetchFeed(id)
    }

    override suspend fun likeFeed(item: Long, positive: Boolean)
    : Result<CreateLikeRequest>{
        return api.likeFeed(CreateLikeRequest(positive, item))
    }
}
