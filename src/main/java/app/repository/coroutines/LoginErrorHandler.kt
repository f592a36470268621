/*
 * Flow error handler that turns a thrown exception into one final Result.Error element instead of
 * ending the flow with the exception.
 */
package app.repository.coroutines

import com.news.data.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes a failure of login or logout on as Result.Error and keeps the original cause.
 */
internal class LoginErrorHandler : suspend (FlowCollector<Result<Nothing>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<Nothing>>, cause: Throwable) {
        collector.emit(Result.Error(cause))
    }
}
