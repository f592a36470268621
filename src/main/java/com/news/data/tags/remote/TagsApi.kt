/*
 * Declares the tag endpoints as suspending Retrofit calls, each typed to return a Result around
 * the parsed body.
 */
package com.news.data.tags.remote

import com.news.data.Result
import com.news.data.tags.local.Tag
import utils.AppSettings
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TagsApi {

    @GET("/api/v2020.02/mine/tag/")
    suspend fun fetchUserTags(): Result<List<Tag>>

    /**
     * Defaults are evaluated on each call, so language follows AppSettings at request time; limit
     * 10 and offset 0 ask for the first page.
     */
    @GET("/api/v2020.02/default/tag/")
    suspend fun fetchDefaultsTags(
        @Query("language") language: String = AppSettings.language,
        @Query("limit") limit: Int = 10,
        @Query("offset") offset: Int = 0
    ): Result<DefaultTagsResponse>

    @POST("/api/v2020.02/mine/tag/")
    suspend fun createTag(
        @Body request: CreateTagRequest
    ): Result<Tag>

    /**
     * Deletes by numeric tag id; the path keeps its trailing slash.
     */
    @DELETE("/api/v2020.02/mine/tag/{id}/")
    suspend fun deleteTag(
        @Path("id") id: Int
    ): Result<Tag>

    @GET("/api/v2020.02/top-keyword/")
    suspend fun fetchTopTags(): Result<List<TopKeyword>>
}
