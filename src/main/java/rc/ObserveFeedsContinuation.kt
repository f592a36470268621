/*
 * Copies is_read, favorite, liked, pos and neg from each list the repository emits onto the
 * matching feeds the view model already holds, then calls refresh on its feeds.
 */
package rc

import app.feedback.LiveDataUtilsKt.refresh
import com.news.data.feed.local.FullFeed
import com.news.main.feed.list.FeedListViewModel
import kotlinx.coroutines.flow.FlowCollector

object ObserveFeedsContinuation {
    class FeedUpdateCollector(private val viewModel: FeedListViewModel) :
        FlowCollector<List<FullFeed>> {
        override suspend fun emit(value: List<FullFeed>) {
            for (fullFeed in value) {
                // Feeds are matched by id, and only the first match is updated in place; unmatched
                // entries are skipped.
                viewModel.feeds.value?.firstOrNull { it.feed.id == fullFeed.feed.id }?.feed?.let { feed ->
                    feed.is_read = fullFeed.feed.is_read
                    feed.favorite = fullFeed.feed.favorite
                    feed.liked = fullFeed.feed.liked
                    feed.pos = fullFeed.feed.pos
                    feed.neg = fullFeed.feed.neg
                }
            }
            // This runs once per emission, even when nothing matched.
            refresh(viewModel.feeds)
            return Unit
        }
    }

    suspend fun observeFeeds(viewModel: FeedListViewModel, feeds: List<Long>) {
        viewModel.feedRepository.observeFeeds(feeds).collect(FeedUpdateCollector(viewModel))
    }
}
