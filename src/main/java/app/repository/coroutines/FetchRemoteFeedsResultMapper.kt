/*
 * Converts a remote feed-list result into a flow of full feeds. On success, the response is mapped
 * to entities and saved locally, and then each feed is paired with its source, looked up by source
 * id. An auth error passes through as a new auth error, and any other result becomes a success
 * carrying null.
 */
package app.repository.coroutines

import com.news.data.ListResponseWrapper
import com.news.data.Result
import com.news.data.feed.FeedMapper
import com.news.data.feed.local.FullFeed
import com.news.data.feed.remote.FeedResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class FetchRemoteFeedsResultMapper(
    private val repository: FeedRepositoryImpl
) {
    fun map(
        result: Result<ListResponseWrapper<FeedResponse>?>
    ): Flow<Result<List<FullFeed>?>> = flow {
        when (result) {
            is Result.Success -> {
                // If the mapper yields null, the flow ends without emitting anything and nothing
                // is saved.
                val entities =
                    FeedMapper(result.data?.results)
                        .map()
                        ?: return@flow
                repository.feedLocalDataSource.saveFeeds(entities)
                emit(
                    Result.Success(
                        entities.map { feed ->
                            FullFeed(
                                feed = feed,
                                source = repository.sourceLocalDataSource.getSourceById(feed.sourceId)
                            )
                        }
                    )
                )
            }
            is Result.AuthError -> emit(Result.AuthError())
            else -> emit(Result.Success(null))
        }
    }
}
