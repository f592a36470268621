/*
 * Catch handler for fetchFeeds that emits any exception reaching it as a single Result.Error
 * value.
 */
package app.repository.coroutines

import com.news.data.Result
import kotlinx.coroutines.flow.FlowCollector

internal class FetchRemoteFeedsErrorHandler : suspend (FlowCollector<Result<Nothing>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<Nothing>>, cause: Throwable) {
        collector.emit(Result.Error(cause))
    }
}
