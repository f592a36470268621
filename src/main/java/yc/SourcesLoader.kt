/*
 * Runs as a coroutine body that streams source lists from the repository into the view model.
 * Success data becomes the current sources and the selection is refreshed. Every other result is
 * passed to handleResult together with a retry action. That retry launches a new SourcesLoader in
 * viewModelScope, which collects the flow again from the start.
 */
package yc

import androidx.lifecycle.viewModelScope
import com.news.data.Result
import com.news.sources.SourcesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Loads the sources (the stored ones, then the backend's) into the view model; other results go to
 * handleResult with a retry that loads again.
 */
class SourcesLoader(
    private val viewModel: SourcesViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends for the whole life of the flow, so each emission is handled in order,
        // one at a time.
        viewModel.sourceRepository.getSourcesFlow().collect { result ->
            if (result is Result.Success) {
                viewModel.sources.value = result.data
                // Runs after the new list is stored, so the selection is rebuilt from the sources
                // just assigned.
                viewModel.refreshSelection()
            } else {
                // The retry does not resume this collection. It starts a fresh loader that re-runs
                // getSourcesFlow() from its first emission.
                viewModel.handleResult(result) { viewModel.viewModelScope.launch(block = SourcesLoader(viewModel, null)); Unit }
            }
        }
    }
}
