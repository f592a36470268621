/*
 * Reads the stored tag count on Dispatchers.Default through TagsCountCoroutine; the caller
 * suspends until the count is ready.
 */
package tags.ui

import com.news.intro.tags.TagsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TryAddTagCoroutine(
    private val viewModel: TagsViewModel,
) {
    suspend fun run(): Int {
        return withContext(Dispatchers.Default) {
            TagsCountCoroutine(viewModel).run()
        }
    }
}
