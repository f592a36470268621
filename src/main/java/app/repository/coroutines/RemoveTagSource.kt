/*
 * Asks the remote source to remove the given tag and emits whatever that call returns, typed as
 * Any, to the collector.
 */
package app.repository.coroutines

import com.news.data.tags.local.Tag
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveTagSource(
    private val repository: TagRepositoryImpl,
    private val tag: Tag
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any>) {
        collector.emit(repository.remoteSource.removeTag(tag))
    }
}
