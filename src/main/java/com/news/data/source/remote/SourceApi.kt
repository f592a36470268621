package com.news.data.source.remote

import com.news.data.ListResponseWrapper
import com.news.data.Result
import retrofit2.http.GET
import retrofit2.http.Query
import utils.AppSettings

interface SourceApi {
    /**
     * When the caller omits language, AppSettings.language is evaluated again on
     * each call, not once.
     */
    @GET("/api/v2020.02/source/")
    suspend fun fetchSources(
        @Query("language") language: String = AppSettings.language
    ): Result<ListResponseWrapper<SourceResponse>>
}
