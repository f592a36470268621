package com.news.data.source.remote;

import com.news.data.ListResponseWrapper;
import com.news.data.Result;

import coroutines.context.d_2;

/**
 * Fetches the source list; the outcome comes back wrapped in a Result.
 */
public interface ISourceRemoteDataSource {

    Object fetchSources(d_2<? super Result<ListResponseWrapper<SourceResponse>>> continuation);
}
