/*
 * Emits Result.Loading(true) into the given collector to signal that loading has begun.
 */
package app.feedback

import com.news.data.Result
import kotlinx.coroutines.flow.FlowCollector

class ShowLoadingSideEffect : suspend (FlowCollector<Result<Nothing>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Result<Nothing>>) {
        collector.emit(Result.Loading(true))
    }
}
