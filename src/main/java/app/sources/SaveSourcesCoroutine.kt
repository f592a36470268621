/*
 * A coroutine body run for SourcesViewModel: it writes the current source list through the
 * repository, then posts a one-shot navigation Event.
 */
package app.sources

import app.subscription.Event
import com.news.sources.SourcesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Saves the sources as checked (their push topics too), then tells the screen to move on.
 */
class SaveSourcesCoroutine(
    private val viewModel: SourcesViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null list skips saving, but navigation still fires.
        viewModel.sources.value?.let { viewModel.sourceRepository.updateSources(it) }
        viewModel.navigateEvent.value = Event(Unit)
    }
}
