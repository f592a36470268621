/*
 * Completion handler that emits Result.Loading(false) into the collector and ignores cause, so
 * loading ends after success or failure.
 */
package app.feedback

import com.news.data.Result
import kotlinx.coroutines.flow.FlowCollector

class HideLoadingSideEffect : suspend (FlowCollector<Result<Nothing>>, Throwable?) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Result<Nothing>>, cause: Throwable?) {
        collector.emit(Result.Loading(false))
    }
}
