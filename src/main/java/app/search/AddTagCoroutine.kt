/*
 * Saves the tag names through the model's tags repository and collects the flow that saveTags
 * returns, so invoke suspends until that flow completes.
 */
package app.search

import com.news.main.search.SearchViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Implements suspend (CoroutineScope) -> Unit so it can run as a coroutine body, though scope is
 * unused.
 */
class AddTagCoroutine(
    private val model: SearchViewModel,
    private val tags: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Adds and stores [tags] on [model]
     */
    override suspend fun invoke(scope: CoroutineScope) =
        model
            .tagsRepository
            .saveTags(tags)
            .collect()
}
