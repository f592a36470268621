package app.repository.coroutines

import com.news.data.ListResponseWrapper
import com.news.data.Result
import com.news.data.category.Category
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits exactly one remote result; failures pass through as Result values.
 */
private suspend fun CategoryRepository.FetchCategoriesFlowAction(collector: FlowCollector<Result<ListResponseWrapper<Category>>>) {
    collector.emit(remoteSource.fetchCategories())
}
