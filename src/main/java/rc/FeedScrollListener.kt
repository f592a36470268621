package rc

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.news.data.feed.local.FullFeed
import com.news.main.feed.list.FeedListFragment
import v3.FeedAdapter

class FeedScrollListener(
    private val recyclerView: RecyclerView,
    private val feedFragment: FeedListFragment,
    private val adapter: FeedAdapter,
    private val feedSource: FeedPageSource
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val firstVisibleItemPosition =
            (this.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

        // Load ad if needed
        if (!feedFragment.adLoaded) {
            val feedItems = feedFragment.viewModel.feedItems
            val itemCount = feedItems.value?.size ?: 0
            // Loads an ad when at most one item exists, or when the first visible position is a
            // multiple of 16 and the list is short: position 32 needs size ≤ 3.
            if (itemCount <= 1 ||
                (firstVisibleItemPosition % 16 == 0 && feedItems.value?.size!! <= firstVisibleItemPosition / 16 + 1)
            ) {
                feedFragment.loadAd()
            }
        }

        // load more feeds if there is more pages
        if (feedFragment.viewModel.hasNextPage && !feedFragment.viewModel.isLoading &&
            firstVisibleItemPosition >= adapter.itemCount - 5
        ) {
            // The last row's feed id is the paging cursor; a last row that isn't FullFeed loads
            // nothing.
            val lastItem = adapter.items.lastOrNull()
            if (lastItem is FullFeed) {
                feedFragment.loadFeeds(feedSource, false, lastItem.feed.id)
            }
        }
    }
}
