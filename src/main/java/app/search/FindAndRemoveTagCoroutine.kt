package app.search

import androidx.lifecycle.viewModelScope
import com.news.data.tags.remote.TopKeyword
import com.news.main.search.SearchViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * With no matching tag, nothing happens Otherwise deletion is launched in viewModelScope,
 * so invoke returns without waiting for it.
 */
class FindAndRemoveTagCoroutine(
    private val model: SearchViewModel,
    private val keyword: TopKeyword,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Finds tag with [keyword] name;
     * if found, deletes it
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model
            .tagsRepository
            .findTagByName(keyword.text)
            ?.let { foundTag ->
                model
                    .viewModelScope
                    .launch {
                        RemoveTagCoroutine(
                            model,
                            foundTag
                        )
                            .invoke()
                    }
            }
    }
}
