/*
 * Wraps a Result in a cold flow whose body, RemoveTagResultMapper, runs only when collected, using
 * the tag given here.
 */
package app.repository.coroutines

import com.news.data.Result
import com.news.data.tags.local.Tag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class RemoveTagFlowBuilder(
    private val tag: Tag
) : suspend (Result<Tag>) -> Flow<Result<Tag>> {

    override suspend fun invoke(result: Result<Tag>): Flow<Result<Tag>> =
        flow(RemoveTagResultMapper(result, tag))

}
