/*
 * Re-wraps a top-keywords result as a flow with one element: a success keeps its data, an auth
 * error is recreated, and any other result becomes a success with an empty list.
 */
package app.repository.coroutines

import com.news.data.Result
import com.news.data.tags.remote.TopKeyword
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class FetchTopKeywordsResultMapper {
    fun map(result: Result<List<TopKeyword>>): Flow<Result<List<TopKeyword>>> = flow {
        when (result) {
            is Result.Success -> emit(Result.Success(result.data))
            is Result.AuthError -> emit(Result.AuthError())
            else -> emit(Result.Success(emptyList()))
        }
    }
}
