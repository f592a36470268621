package app.repository.coroutines

import com.news.data.Result
import com.news.data.tags.local.Tag

internal class RemoveTagStep3(
    private val repository: TagRepositoryImpl,
    private val tag: Tag
) : suspend (Result<Any>) -> Unit {

    override suspend fun invoke(result: Result<Any>) {
        // The incoming result is ignored, so the tag is deleted locally in every case.
        repository.localSource.deleteTag(tag)
    }
}
