/*
 * Saves the given tags and then, if a tag name is selected, looks that tag up again.
 */
package rc

import androidx.lifecycle.viewModelScope
import com.news.main.feed.list.FeedListActivityViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

suspend fun addNewTags(viewModel: FeedListActivityViewModel, newTags: List<String>) {
    viewModel.tagsRepository.saveTags(newTags).collect()
    val selectedTagName = viewModel.selectedTagName.value
    if (selectedTagName != null) {
        viewModel.selectedTagName.value = selectedTagName
        // The lookup runs in its own coroutine, so this function returns without waiting for it.
        viewModel.viewModelScope.launch {
            checkTagExist(viewModel, selectedTagName)
        }
    }
}
