/*
 * Retrofit endpoint that fetches categories with a GET, returning a Result around a list wrapper.
 */
package com.news.data.category.remote;

import com.news.data.ListResponseWrapper;
import com.news.data.Result;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface CategoryApi {
    @GET("/api/v2020.02/category/")
    Object fetchCategories(Continuation<? super Result<ListResponseWrapper<CategoryResponse>>> continuation);
}
