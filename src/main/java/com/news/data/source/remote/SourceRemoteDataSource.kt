/*
 * Forwards source fetches to SourceApi, which reads AppSettings.language again on each call.
 */
package com.news.data.source.remote

import com.news.data.ListResponseWrapper
import com.news.data.Result

class SourceRemoteDataSource(
    private val sourceApi: SourceApi
) : ISourceRemoteDataSource {
    override suspend fun fetchSources(): Result<ListResponseWrapper<SourceResponse>> =
        sourceApi.fetchSources()
}
