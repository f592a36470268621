package app.feedback

import com.news.data.Result
import kotlinx.coroutines.flow.FlowCollector

class HideLoadingSideEffect {
    suspend operator fun invoke(collector: FlowCollector<Result>) {
        // Emits Loading(false) so collectors can clear the progress state.
        collector.emit(Result.Loading(false))
    }
}
