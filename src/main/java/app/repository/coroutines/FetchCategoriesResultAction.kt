/*
 * Maps a successful category fetch into categories and saves them locally; any other result is
 * dropped without saving.
 */
package app.repository.coroutines

import com.news.data.ListResponseWrapper
import com.news.data.Result
import com.news.data.category.remote.CategoryResponse
import com.news.data.category.CategoryMapper

suspend fun CategoryRepositoryImpl.FetchCategoriesResultAction(result: Result<ListResponseWrapper<CategoryResponse>>) {
    when (result) {
        is Result.Success<ListResponseWrapper<CategoryResponse>> -> CategoryMapper(result.data?.results).map().also { categories ->
            if (categories != null) {
                // The mapper's output may be null, in which case nothing is saved.
                localSource.saveCategories(categories)
            }
        }
        else -> return
    }
}
