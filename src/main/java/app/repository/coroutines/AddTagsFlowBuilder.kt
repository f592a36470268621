/*
 * Turns a tag result into a flow that, when collected, passes the result and the requested tag
 * names to AddTagsEmitter, which does the emitting.
 */
package app.repository.coroutines

import com.news.data.Result
import com.news.data.tags.local.Tag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Cold flow: each collection checks the result against tags again.
 */
internal class AddTagsFlowBuilder(private val tags: List<String>) : suspend (Result<Tag>) -> Flow<Result<Tag>> {
    override suspend fun invoke(result: Result<Tag>): Flow<Result<Tag>> = flow {
        AddTagsEmitter(result, tags).invoke(this)
    }
}
