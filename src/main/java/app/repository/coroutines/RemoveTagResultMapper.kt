/*
 * Emits one value per collection. Success becomes Success carrying the stored tag, not the
 * result's own data. AuthError becomes a fresh AuthError. Any other case becomes Error with a new,
 * empty Throwable, so the original cause is lost.
 */
package app.repository.coroutines

import com.news.data.Result
import com.news.data.tags.local.Tag
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveTagResultMapper(
    private val result: Result<Tag>,
    private val tag: Tag
) : suspend (FlowCollector<Result<Tag>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<Tag>>) {
        when (result) {
            is Result.Success -> {
                collector.emit(Result.Success(tag))
            }
            is Result.AuthError -> {
                collector.emit(Result.AuthError())
            }
            else -> {
                collector.emit(Result.Error(Throwable()))
            }
        }
    }

}
