package app.search

import com.news.main.search.SearchViewModel
import kotlinx.coroutines.flow.collect

/**
 * collect() with no action runs the save and suspends until it completes.
 */
class AddTagCoroutine(private val model: SearchViewModel, private val tags: List<String>) {

    /**
     * Adds and stores [tags] on [model]
     */
    suspend operator fun invoke() =
        model
            .tagsRepository
            .saveTags(tags)
            .collect()
}
