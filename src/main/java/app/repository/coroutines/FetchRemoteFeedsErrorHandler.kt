package app.repository.coroutines

import com.news.data.Result
import kotlinx.coroutines.flow.FlowCollector

internal class FetchRemoteFeedsErrorHandler : suspend (FlowCollector<Result<Any>>, Throwable) -> Unit {
    /**
     * Turns any upstream exception into an emitted Result.Error instead of rethrowing it.
     */
    override suspend fun invoke(collector: FlowCollector<Result<Any>>, cause: Throwable) {
        collector.emit(Result.Error(cause))
    }
}
