/*
 * Contract for locally stored categories: reading them wrapped in a Result and saving a list, both
 * as suspending calls.
 */
package com.news.data.category.local;

import com.news.data.Result;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ICategoryLocalDataSource {
    Object getCategories(Continuation<? super Result<? extends List<Category>>> continuation);

    Object saveCategories(List<Category> categoryList, Continuation<? super Unit> continuation);
}
