/*
 * Handles each result of a tag-saving flow: success posts a one-shot event on the view model, and
 * anything else goes to its result handler.
 */
package app.tags.work

import com.news.base.BaseViewModel
import com.news.data.Result
import com.news.data.tags.local.Tag
import com.news.tags.AddTagsViewModel
import app.subscription.Event
import kotlinx.coroutines.flow.FlowCollector

class AddNewTagsCollector(
    private val viewModel: AddTagsViewModel,
    private val tags: List<String>
) : FlowCollector<Result<Tag>> {
    override suspend fun emit(value: Result<Tag>) {
        if (value is Result.Success){
            viewModel.tagsAddedEvent.postValue(Event(Unit))
        }
        else{
            // The retry carries the same tags for another attempt.
            viewModel.handleResult(value, AddNewTagsRetry(viewModel, tags))
        }
    }
}
