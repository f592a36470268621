/*
 * Coroutine body that saves the given tag names through the view model's repository and collects
 * the returned flow to completion, discarding every emitted value.
 */
package tags.ui

import com.news.intro.tags.TagsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlin.coroutines.Continuation

internal class AddTagCoroutine(
    private val viewModel: TagsViewModel,
    private val tags: List<String>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.repository.saveTags(tags)
        flow.collect()
    }
}
