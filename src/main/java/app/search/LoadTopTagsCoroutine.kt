package app.search

import com.news.data.Result
import com.news.main.search.SearchViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadTopTagsCoroutine(
    private val model: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * loads tags stored on [model],
     *
     * sync them with the ones pulled
     * from remote resource,
     *
     * store the synced keywords to
     * [SearchViewModel.topKeywords] and
     * apply checked status from the stored tags
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Read once before syncing; every successful sync emission reuses this snapshot for
        // checked state.
        val syncedTags = model.tagsRepository.getTags()

        model.tagsRepository.fetchTopKeywords()
            .collect { updatedKeywordsResult ->
                if (updatedKeywordsResult is Result.Success) {
                    // Replaced before checked state is applied; failures get LoadTopTagsAction (load again) as retry.
                    model.topKeywords.value = updatedKeywordsResult.data

                    model.applyCheckedTags(syncedTags)
                } else model.handleResult(updatedKeywordsResult) { LoadTopTagsAction(model).invoke() }
            }
    }
}
