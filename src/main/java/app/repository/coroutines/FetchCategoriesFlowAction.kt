/*
 * Fetches categories from the remote source once and emits that single result, whether success or
 * not, to the collector.
 */
package app.repository.coroutines

import com.news.data.ListResponseWrapper
import com.news.data.Result
import com.news.data.category.remote.CategoryResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun CategoryRepositoryImpl.FetchCategoriesFlowAction(collector: FlowCollector<Result<ListResponseWrapper<CategoryResponse>>>) {
    collector.emit(remoteSource.fetchCategories())
}
