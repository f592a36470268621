package app.repository.coroutines

import com.news.data.Result
import kotlinx.coroutines.flow.FlowCollector

internal class LikeFeedErrorHandler : suspend (FlowCollector<Any>, Throwable) -> Unit {

    /**
     * The collector is untyped, so errors arrive mixed with raw remote results.
     */
    override suspend fun invoke(collector: FlowCollector<Any>, cause: Throwable) {
        collector.emit(Result.Error(cause))
    }

}
