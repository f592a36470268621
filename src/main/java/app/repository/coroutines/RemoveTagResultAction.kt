/*
 * This is the callback for a tag-removal result. Given the TagRepositoryImpl and the tag, it
 * deletes the local row on Success and leaves it for Error, AuthError and Loading.
 */
package app.repository.coroutines

import com.news.data.Result
import com.news.data.tags.local.Tag

internal class RemoveTagResultAction(
    private val repository: TagRepositoryImpl,
    private val tag: Tag
) : suspend (Result<Any>) -> Unit {

    override suspend fun invoke(result: Result<Any>) {
        // The tag is deleted locally only once the server has removed it.
        if (result is Result.Success) repository.localSource.deleteTag(tag)
    }
}
