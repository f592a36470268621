/*
 * Counts stored tags by loading the repository's full tag list and returning its size.
 */
package tags.ui

import com.news.intro.tags.TagsViewModel

internal class TagsCountCoroutine(
    private val viewModel: TagsViewModel,
) {
    suspend fun run(): Int {
        return viewModel.repository.getTags().size
    }
}
