/*
 * A suspend block that removes a tag through the view model's tag repository. The returned flow is
 * collected to its end with its values ignored, so the block finishes only when that flow
 * completes.
 */
package app.category.ui

import com.news.data.tags.local.Tag
import com.news.main.category.CategoriesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

/**
 * Unfollows [tag]; the tags list of the screen follows the stored tags, so the chip goes with it.
 */
class DeleteTagTask(
    private val viewModel: CategoriesViewModel,
    private val tag: Tag,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tagsRepository.deleteTag(tag).collect()
    }
}
