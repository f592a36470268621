/*
 * Reports a thrown exception as a Result.Error with its cause to collectors of a nullable
 * default-tag result flow.
 */
package app.repository.coroutines

import com.news.data.tags.local.Tag
import kotlinx.coroutines.flow.FlowCollector
import com.news.data.Result

internal class FetchDefaultTagsErrorHandler : suspend (FlowCollector<Result<List<Tag>>?>, Throwable) -> Unit {
    override suspend operator fun invoke(it: FlowCollector<Result<List<Tag>>?>, cause: Throwable) {
        it.emit(Result.Error(cause))
    }
}
