package app.repository.coroutines

import kotlinx.coroutines.flow.FlowCollector

class LikeFeedFlow(private val repository: FeedRepositoryImpl, private val feedId: Long, private val like: Boolean) : suspend (FlowCollector<Any>) -> Unit {

    /**
     * Emits the remote result once, unchanged, and any exception goes to the downstream catch.
     */
    override suspend fun invoke(collector: FlowCollector<Any>) {
        val result = repository.remoteDataSource.likeFeed(feedId, like)
        collector.emit(result)
    }

}
