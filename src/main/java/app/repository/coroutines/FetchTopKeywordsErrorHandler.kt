/*
 * Emits a caught throwable as an error result. Because the class implements the suspend function
 * type, an instance can be passed wherever such a lambda is expected.
 */
package app.repository.coroutines

import com.news.data.Result
import com.news.data.tags.remote.TopKeyword
import kotlinx.coroutines.flow.FlowCollector

internal class FetchTopKeywordsErrorHandler : suspend (FlowCollector<Result<List<TopKeyword>?>>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<Result<List<TopKeyword>?>>,
        error: Throwable
    ) {
        collector.emit(Result.Error(error))
    }
}
