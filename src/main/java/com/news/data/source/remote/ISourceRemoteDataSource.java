/*
 * Declares one suspending call that fetches news sources remotely, delivered as a Result-wrapped
 * list response.
 */
package com.news.data.source.remote;

import com.news.data.ListResponseWrapper;
import com.news.data.Result;

import kotlin.coroutines.Continuation;

public interface ISourceRemoteDataSource {

    Object fetchSources(Continuation<? super Result<ListResponseWrapper<SourceResponse>>> continuation);
}
