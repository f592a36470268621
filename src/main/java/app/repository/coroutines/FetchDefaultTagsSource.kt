/*
 * Flow body that makes one remote call for the default tags through the repository's remote source
 * and emits its result as the flow's only element.
 */
package app.repository.coroutines

import com.news.data.Result
import com.news.data.tags.remote.DefaultTagsResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits whatever fetchDefaultsTags returns, failures included. If that call throws, the exception
 * reaches the flow.
 */
internal class FetchDefaultTagsSource(private val repository: TagRepositoryImpl) : suspend (FlowCollector<Result<DefaultTagsResponse>>) -> Unit {
    override suspend operator fun invoke(it: FlowCollector<Result<DefaultTagsResponse>>) {
        it.emit(repository.remoteSource.fetchDefaultsTags())
    }
}
