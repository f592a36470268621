package tags.ui

import com.news.intro.tags.TagsViewModel

internal class LoadDefaultTagsCoroutine(
    private val viewModel: TagsViewModel,
) {
    suspend fun run() {
        // Suspends for as long as the repository flow keeps emitting.
        viewModel.repository.getTagsFlow().collect(
            LoadTagsCollector(viewModel)
        )
    }
}
