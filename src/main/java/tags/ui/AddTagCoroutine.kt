package tags.ui

import com.news.intro.tags.TagsViewModel
import flows.FlowHelpers

internal class AddTagCoroutine(
    private val viewModel: TagsViewModel,
    private val tags: List<String>,
) {
    suspend fun run() {
        val flow = viewModel.repository.saveTags(tags)
        // Flows are cold, so nothing is saved until this flow is collected.
        FlowHelpers.collectFlow(flow)
    }
}
