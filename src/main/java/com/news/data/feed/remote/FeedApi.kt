/*
 * Retrofit interface with three suspend calls to the news backend: fetch a filtered, paginated
 * list of item heads, fetch one item head by id, and post a vote on an item. Each call returns its
 * payload wrapped in Result.
 */
package com.news.data.feed.remote

import utils.AppSettings
import com.news.data.ListResponseWrapper
import com.news.data.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FeedApi {

    /**
     * Retrofit leaves out any query parameter whose value is null, so unset filters are not sent.
     * The defaults ask for 25 items in the app's current language, newest id first.
     */
    @GET("/api/v2020.02/item/head/")
    suspend fun fetchFeeds(
        @Query("limit") limit: Int = 25,
        @Query("last_id") lastId: Long? = null,
        @Query("source__in") sourceIn: String? = null,
        @Query("tags__in") tagsIn: String? = null,
        @Query("hot") hot: Boolean? = null,
        @Query("categories") categories: Int? = null,
        @Query("content_type") contentType: String? = null,
        @Query("search_simple_query_string") searchQuery: String? = null,
        @Query("language") language: String = AppSettings.language,
        @Query("ordering") ordering: String = "-id"
    ): com.news.data.Result<ListResponseWrapper<FeedResponse>>

    @GET("/api/v2020.02/item/head/{id}/")
    suspend fun fetchFeed(@Path("id") feedId: Long): com.news.data.Result<FeedResponse>

    @POST("/api/v2020.02/mine/poll/item/")
    suspend fun likeFeed(@Body request: CreateLikeRequest)
        : com.news.data.Result<CreateLikeRequest>
}
