/*
 * Suspend function object that saves the given tags through the view model's repository and feeds
 * each emitted result to AddNewTagsCollector.
 */
package app.tags.work

import com.news.tags.AddTagsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AddNewTagsCoroutine(
    private val viewModel: AddTagsViewModel,
    private val tags: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the flow completes.
        viewModel.repository.saveTags(tags).collect(AddNewTagsCollector(viewModel,tags))
    }
}
