/*
 * Zero-argument function object; each call starts a new coroutine in the view model's scope, with
 * null as the second argument.
 */
package tags.ui

import androidx.lifecycle.viewModelScope
import com.news.intro.tags.TagsViewModel
import kotlinx.coroutines.launch

/**
 * Retry of the default tags: loads them again.
 */
internal class ReloadDefaultTagsAction(
    private val model: TagsViewModel,
) : () -> Unit {
    override fun invoke() {
        // viewModelScope cancels the load when the view model is cleared.
        model.viewModelScope.launch(block = LoadDefaultTagsCoroutine(model, null))
    }
}
