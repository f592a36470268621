package app.tags.work

import com.news.tags.AddTagsViewModel

class AddNewTagsCoroutine(
    private val viewModel: AddTagsViewModel,
    private val tags: List<String>
) {
    /**
     * Suspends until the flow from saveTags completes; every emitted result goes to the collector.
     */
    suspend operator fun invoke() {
        viewModel.repository.saveTags(tags).collect(AddNewTagsCollector(viewModel,tags))
    }
}
