/*
 * Maps a default-tags response to one emitted tag-list result: success passes on the response's
 * results, and auth errors stay auth errors.
 */
package app.repository.coroutines

import com.news.data.Result
import com.news.data.tags.local.Tag
import com.news.data.tags.remote.DefaultTagsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FetchDefaultTagsResultEmitter(
    private val result: Result<DefaultTagsResponse>
) : suspend (FlowCollector<Result<List<Tag>?>?>) -> Unit {
    override suspend operator fun invoke(it: FlowCollector<Result<List<Tag>?>?>) {
        // A Success whose data is null still emits a Success, holding a null list.
        when (result) {
            is Result.Success -> it.emit(Result.Success(result.data?.results))
            is Result.AuthError -> it.emit(Result.AuthError())
            // Any other failure falls back to an empty tag list.
            else -> it.emit(Result.Success(emptyList()))
        }
    }
}
