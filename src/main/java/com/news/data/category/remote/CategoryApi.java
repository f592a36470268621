package com.news.data.category.remote;

import com.news.data.ListResponseWrapper;
import com.news.data.Result;

import kotlin.coroutines.Continuation;

import mf.f_2;

/**
 * Remote endpoint for the category list, with the response wrapped in a Result.
 */
public interface CategoryApi {
    @f_2("/api/v2020.02/category/")
    Object fetchCategories(Continuation<? super Result<ListResponseWrapper<CategoryResponse>>> continuation);
}
