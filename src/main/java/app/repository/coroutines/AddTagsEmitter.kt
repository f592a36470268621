package app.repository.coroutines

import com.news.data.Result
import com.news.data.tags.local.Tag
import kotlinx.coroutines.flow.FlowCollector

internal class AddTagsEmitter(private val result: Result<Tag>, private val tags: List<String>) : suspend FlowCollector<Result<Tag>>.() -> Unit {
    override suspend operator fun invoke(it: FlowCollector<Result<Tag>>) {
        // tags must be non-empty, because first() throws otherwise. A Success with null data, or
        // with a different name, emits nothing. Other failures lose their cause.
        when (result) {
            is Result.Success -> {
                // Only the tag matching the first requested name is passed on.
                if (result.data?.name.equals(tags.first())) {
                    it.emit(Result.Success(result.data))
                }
            }
            is Result.AuthError -> it.emit(Result.AuthError())
            else -> it.emit(Result.Error(Throwable()))
        }
    }
}
