/*
 * Remote category source that passes each fetch straight to the CategoryApi, with the caller's
 * continuation, and adds no caching or mapping.
 */
package com.news.data.category.remote;

import com.news.data.ListResponseWrapper;
import com.news.data.Result;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryRemoteDataSource implements ICategoryRemoteDataSource {
    private final CategoryApi categoryApi;

    @Override
    public Object fetchCategories(Continuation<? super Result<ListResponseWrapper<CategoryResponse>>> $completion) {
        return this.categoryApi.fetchCategories($completion);
    }

    public CategoryRemoteDataSource(CategoryApi categoryApi) {
        // A null api is rejected here with an exception, so fetchCategories never dereferences
        // null.
        Intrinsics.checkNotNullParameter(categoryApi, "categoryApi");
        this.categoryApi = categoryApi;
    }
}
