/*
 * A retry action: each invoke launches a new AddNewTagsCoroutine with the tags it was built with,
 * so two calls start two coroutines.
 */
package app.tags.work

import androidx.lifecycle.viewModelScope
import com.news.tags.AddTagsViewModel
import kotlinx.coroutines.launch

/**
 * Retry of a failed save: saves the same tags again.
 */
class AddNewTagsRetry(
    private val viewModel: AddTagsViewModel,
    private val tags: List<String>
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(block = AddNewTagsCoroutine(viewModel, tags, null))
    }
}
