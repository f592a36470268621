/*
 * Creates each tag name through the remote source in list order, emitting every result to the
 * collector.
 */
package app.repository.coroutines

import com.news.data.Result
import com.news.data.tags.local.Tag
import kotlinx.coroutines.flow.FlowCollector

suspend fun TagRepositoryImpl.AddTagsAction(
    list: List<String>,
    collector: FlowCollector<Result<Tag>>
) {
    list.forEach { name ->
        remoteSource.createTag(name).also { collector.emit(it) }
    }
}
