package app.search

import com.news.data.tags.local.Tag
import com.news.main.search.SearchViewModel
import kotlinx.coroutines.flow.collect

/**
 * collect() with no action runs the deletion and suspends until it finishes.
 */
class RemoveTagCoroutine(
    private val model: SearchViewModel,
    private val tag: Tag
) {

    /**
     * Deletes [tag] from the tags stored on [model]
     */
    suspend operator fun invoke() =
        model
            .tagsRepository
            .deleteTag(tag)
            .collect()
}
