package app.repository.coroutines

import com.news.data.ListResponseWrapper
import com.news.data.Result
import com.news.data.category.Category
import com.news.data.category.CategoryMapper

private suspend fun CategoryRepository.FetchCategoriesResultAction(result: Result<ListResponseWrapper<Category>>) {
    // Only a success whose mapped list is non-null is saved. Failures leave the local store
    // untouched.
    when (result) {
        is Result.Success<ListResponseWrapper<Category>> -> CategoryMapper(result.data?.results).map().also { categories ->
            if (categories != null) {
                localSource.saveCategories(categories)
            }
        }
        else -> return
    }
}
