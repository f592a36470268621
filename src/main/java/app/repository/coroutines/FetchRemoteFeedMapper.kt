/*
 * Maps one feed result to a flow that emits a fresh auth error for an auth error and completes
 * without emitting for any other result.
 */
package app.repository.coroutines

import com.news.data.Result
import com.news.data.feed.remote.FeedResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class FetchRemoteFeedMapper {
    fun map(result: Result<FeedResponse?>): Flow<Result<FeedResponse?>> = flow {
        if (result is Result.AuthError) {
            emit(Result.AuthError())
        }
    }
}
