package app.repository.coroutines

import com.news.data.Result
import com.news.data.tags.local.Tag
import kotlinx.coroutines.flow.FlowCollector

internal class AddTagsEmitter(private val result: Result<Tag>, private val tags: List<String>) : suspend (FlowCollector<Result<Tag>>) -> Unit {
    override suspend operator fun invoke(it: FlowCollector<Result<Tag>>) {
        // A Success with null data, or with a name that was not requested, emits nothing. Other
        // failures lose their cause.
        when (result) {
            is Result.Success -> {
                // Only a tag matching one of the requested names is passed on.
                if (tags.contains(result.data?.name)) {
                    it.emit(Result.Success(result.data))
                }
            }
            is Result.AuthError -> it.emit(Result.AuthError())
            else -> it.emit(Result.Error(Throwable()))
        }
    }
}
