/*
 * Flow catch handler that emits the caught exception as a Result.Error, so collectors get the
 * failure as a value.
 */
package app.repository.coroutines

import com.news.data.Result
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveTagErrorHandler : suspend (FlowCollector<Result<Any>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<Any>>, cause: Throwable) {
        collector.emit(Result.Error(cause))
    }

}
