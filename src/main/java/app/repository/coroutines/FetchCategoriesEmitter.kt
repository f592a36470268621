package app.repository.coroutines

import com.news.data.ListResponseWrapper
import com.news.data.Result
import com.news.data.category.local.Category
import com.news.data.category.remote.CategoryResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * On an auth failure the flow carries two values. A collector that takes only the first value sees
 * just the AuthError.
 */
internal class FetchCategoriesEmitter(
    private val result: Result<ListResponseWrapper<CategoryResponse>>,
    private val repository: CategoryRepositoryImpl
) : suspend (FlowCollector<Result<List<Category>>>) -> Unit {
    // An auth failure is reported first; the locally stored categories are emitted in every case.
    override suspend operator fun invoke(
        it: FlowCollector<Result<List<Category>>>
    ) {
        if (result is Result.AuthError) {
            it.emit(Result.AuthError())
        }
        it.emit(repository.localSource.getCategories())
    }
}
