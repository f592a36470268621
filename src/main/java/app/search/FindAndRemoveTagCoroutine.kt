package app.search

import androidx.lifecycle.viewModelScope
import com.news.data.tags.remote.TopKeyword
import com.news.main.search.SearchViewModel
import kotlinx.coroutines.launch

/**
 * With no matching tag, nothing happens and invoke returns null. Otherwise deletion is launched in
 * viewModelScope, so invoke returns its Job without waiting.
 */
class FindAndRemoveTagCoroutine(
    private val model: SearchViewModel,
    private val keyword: TopKeyword
) {

    /**
     * Finds tag with [keyword] name;
     * if found, deletes it
     */
    suspend operator fun invoke() =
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
