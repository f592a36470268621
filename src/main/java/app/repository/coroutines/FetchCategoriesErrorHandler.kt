/*
 * Emits a Result.Error carrying the thrown cause into a category-list flow, so a failure reaches
 * collectors as a value.
 */
package app.repository.coroutines

import com.news.data.Result
import com.news.data.category.local.Category
import kotlinx.coroutines.flow.FlowCollector

internal class FetchCategoriesErrorHandler : suspend (FlowCollector<Result<List<Category>>>, Throwable) -> Unit {
    override suspend operator fun invoke(it: FlowCollector<Result<List<Category>>>, cause: Throwable) {
        it.emit(Result.Error(cause))
    }
}
