/*
 * Suspending contract for fetching categories from the network as a Result of a list wrapper.
 */
package com.news.data.category.remote;

import com.news.data.ListResponseWrapper;
import com.news.data.Result;

import kotlin.coroutines.Continuation;

public interface ICategoryRemoteDataSource {

    Object fetchCategories(Continuation<? super Result<ListResponseWrapper<CategoryResponse>>> continuation);
}
