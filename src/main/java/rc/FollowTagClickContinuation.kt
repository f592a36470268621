/*
 * Deletes the selected tag if there is one; otherwise emits the given name as a one-item list
 * event.
 */
package rc

import app.subscription.Event
import kotlinx.coroutines.flow.collect
import com.news.main.feed.list.FeedListActivityViewModel

suspend fun followTagClick(viewModel: FeedListActivityViewModel, tagName: String) {
    val selectedTag = viewModel.selectedTag.value
    if (selectedTag != null) {
        val result = viewModel.tagsRepository.deleteTag(selectedTag)
        // The selection is cleared only after the delete flow completes.
        result.collect()
        viewModel.selectedTag.postValue(null)
    } else {
        viewModel.listResult.postValue(Event(listOf(tagName)))
    }
}
