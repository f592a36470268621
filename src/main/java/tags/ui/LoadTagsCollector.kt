package tags.ui

import androidx.lifecycle.MutableLiveData
import com.news.base.BaseViewModel
import com.news.data.Result
import com.news.intro.tags.TagsViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector used by [LoadDefaultTagsCoroutine].
 */
internal class LoadTagsCollector(
    private val model: TagsViewModel,
) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        // Only a success publishes data to tags; any other result goes to the shared handler
        // with an error action.
        if (value is Result.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            (model.tags as MutableLiveData<Any?>).value = value.data
        } else {
            model.handleResult(
                value,
                ReloadDefaultTagsAction(model)
            )
        }
    }
}
