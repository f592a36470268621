/*
 * A coroutine body for the add button that turns typed text into a tag list and posts it once.
 */
package app.tags.work

import app.subscription.Event
import com.news.tags.AddTagsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The add button: splits the typed text at commas into trimmed tags and hands them to the tag
 * gate (listResult), which passes them on to be saved when the user may follow that many.
 */
class AddTagsTask(
    private val text: String,
    private val viewModel: AddTagsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Example: " a, ,b," splits into [" a", " ", "b", ""] and, after trimming and filtering,
        // gives [a, b]. Duplicates stay, and empty text posts an empty list.
        val tags = text.split(",").map { it.trim() }.filter { it.isNotEmpty() }
        viewModel.listResult.value = Event(tags)
    }
}
