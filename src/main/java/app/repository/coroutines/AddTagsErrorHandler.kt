/*
 * Turns a thrown exception into an emitted Result.Error for a tag-adding flow, keeping the
 * original cause.
 */
package app.repository.coroutines

import com.news.data.Result
import com.news.data.tags.local.Tag
import kotlinx.coroutines.flow.FlowCollector

internal class AddTagsErrorHandler : suspend (FlowCollector<Result<Tag>>, Throwable) -> Unit {
    override suspend operator fun invoke(it: FlowCollector<Result<Tag>>, cause: Throwable) {
        it.emit(Result.Error(cause))
    }
}
