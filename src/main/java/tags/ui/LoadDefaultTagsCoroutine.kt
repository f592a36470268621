/*
 * Coroutine body that fetches default tags from the repository; LoadTagsCollector publishes each
 * success to the view model's tags and sends failures to its result handler.
 */
package tags.ui

import com.news.intro.tags.TagsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class LoadDefaultTagsCoroutine(
    private val viewModel: TagsViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.fetchDefaultTags().collect(
            LoadTagsCollector(viewModel)
        )
    }
}
