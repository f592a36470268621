/*
 * Turns a default-tags response into a flow of tag lists and leaves all emitting to
 * FetchDefaultTagsResultEmitter.
 */
package app.repository.coroutines

import com.news.data.Result
import com.news.data.tags.local.Tag
import com.news.data.tags.remote.DefaultTagsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The element type is nullable, but the emitter never emits a null Result. Only the wrapped list
 * may be null.
 */
internal class FetchDefaultTagsFlowBuilder : suspend (Result<DefaultTagsResponse>) -> Flow<Result<List<Tag>?>?> {
    override suspend fun invoke(result: Result<DefaultTagsResponse>): Flow<Result<List<Tag>?>?> {
        // Nothing runs until collection, and each collector runs the emitter again on the same
        // result.
        return flow {
            FetchDefaultTagsResultEmitter(result).invoke(this)
        }
    }
}
