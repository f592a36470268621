package app.repository.coroutines

import com.news.data.Result
import kotlinx.coroutines.flow.FlowCollector

internal class LikeFeedErrorHandler : suspend (FlowCollector<Result<Nothing>>, Throwable) -> Unit {

    /**
     * Errors arrive in the same stream as the remote results.
     */
    override suspend fun invoke(collector: FlowCollector<Result<Nothing>>, cause: Throwable) {
        collector.emit(Result.Error(cause))
    }

}
