/*
 * Deletes one tag through the repository and collects the returned flow until it completes,
 * ignoring its emitted values.
 */
package tags.ui

import com.news.data.tags.local.Tag
import com.news.intro.tags.TagsViewModel
import kotlinx.coroutines.flow.collect

internal class RemoveTagCoroutine(
    private val viewModel: TagsViewModel,
    private val tag: Tag,
) {
    suspend fun run() {
        val flow = viewModel.repository.deleteTag(tag)
        flow.collect()
    }
}
