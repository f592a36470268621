package com.news.data.category.remote;

import com.news.data.ListResponseWrapper;
import com.news.data.Result;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes calls straight to CategoryApi and adds no caching, mapping or error handling.
 */
public final class CategoryRemoteDataSource implements ICategoryRemoteDataSource {
    private final CategoryApi sourceApi;

    @Override
    public Object fetchCategories(Continuation<? super Result<ListResponseWrapper<CategoryResponse>>> $completion) {
        return this.sourceApi.fetchCategories($completion);
    }

    public CategoryRemoteDataSource(CategoryApi sourceApi) {
        // A null api fails here at construction, not at the first fetch.
        Intrinsics.checkNotNullParameter(sourceApi, "sourceApi");
        this.sourceApi = sourceApi;
    }
}
