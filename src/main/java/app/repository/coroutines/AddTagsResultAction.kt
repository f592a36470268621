/*
 * Saves a tag to the local source only when the remote result is a success with non-null data.
 */
package app.repository.coroutines

import com.news.data.Result
import com.news.data.tags.local.Tag

suspend fun TagRepositoryImpl.AddTagsResultAction(it: Result<Tag>) {
    if (it is Result.Success<Tag>) {
        it.data?.let { newTag ->
            localSource.saveTags(listOf(newTag))
        }
    }
}
