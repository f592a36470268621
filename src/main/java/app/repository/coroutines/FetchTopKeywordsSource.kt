/*
 * Emits the result of one remote top-keywords fetch. As a suspend function type, an instance can
 * be passed where a suspend lambda taking a collector is expected.
 */
package app.repository.coroutines

import com.news.data.Result
import com.news.data.tags.remote.TopKeyword
import kotlinx.coroutines.flow.FlowCollector

internal class FetchTopKeywordsSource(
    private val repository: TagRepositoryImpl
) : suspend (FlowCollector<Result<List<TopKeyword>?>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Result<List<TopKeyword>?>>) {
        collector.emit(repository.remoteSource.fetchTopKeywords())
    }
}
