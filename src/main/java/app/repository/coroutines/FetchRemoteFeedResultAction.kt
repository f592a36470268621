/*
 * Side effect run on each remote feed result: a successful body is mapped to local feeds and
 * handed to the repository's local data source to be saved.
 */
package app.repository.coroutines

import com.news.data.Result
import com.news.data.feed.FeedMapper
import com.news.data.feed.remote.FeedResponse
import mapping.FeedMapperInput

internal class FetchRemoteFeedResultAction(
    private val repository: FeedRepositoryImpl
) : suspend (Result<FeedResponse>) -> Unit {

    /**
     * Only a Success with non-null data is mapped and saved. Errors, auth failures and null bodies
     * are dropped without notice.
     */
    override suspend operator fun invoke(result: Result<FeedResponse>) {
        if (result is Result.Success) {
            // A null body leaves data null, so the save below is skipped as well.
            val data = result.data?.let { FeedMapper(FeedMapperInput.from(it)).map() }
            data?.let {
                repository.feedLocalDataSource.saveFeeds(it)
            }
        }
    }
}
