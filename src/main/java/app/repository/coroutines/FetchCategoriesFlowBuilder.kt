/*
 * Adapts a remote category response into a flow of local category lists; the emitter receives both
 * the result and the repository and does all of the emitting.
 */
package app.repository.coroutines

import com.news.data.ListResponseWrapper
import com.news.data.Result
import com.news.data.category.local.Category
import com.news.data.category.remote.CategoryResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Wraps the result in a cold flow, so each collection runs the emitter again and rereads local
 * categories.
 */
internal class FetchCategoriesFlowBuilder(private val repository: CategoryRepositoryImpl) : suspend (Result<ListResponseWrapper<CategoryResponse>>) -> Flow<Result<List<Category>>> {
    /**
     * invoke returns without running anything; work starts only when the flow is collected.
     */
    override suspend fun invoke(result: Result<ListResponseWrapper<CategoryResponse>>): Flow<Result<List<Category>>> = flow {
        FetchCategoriesEmitter(result, repository).invoke(this)
    }
}
