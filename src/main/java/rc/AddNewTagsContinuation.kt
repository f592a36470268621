package rc

import androidx.lifecycle.viewModelScope
import com.news.main.feed.list.FeedListActivityViewModel
import kotlinx.coroutines.launch

suspend fun addNewTags(viewModel: FeedListActivityViewModel, newTags: List<String>) {
    w6.a_2.d(viewModel.tagsRepository.saveTags(newTags))
    val selectedTagName = viewModel.selectedTagName.value
    if (selectedTagName != null) {
        // Setting LiveData to its same value still notifies observers after the save.
        viewModel.selectedTagName.value = selectedTagName
        viewModel.viewModelScope.launch {
            checkTagExist(viewModel, selectedTagName)
        }
    }
}
