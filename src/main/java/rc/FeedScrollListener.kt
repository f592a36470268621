package rc

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.news.data.feed.local.FullFeed
import com.news.main.feed.list.FeedListFragment
import com.drakeet.multitype.MultiTypeAdapter

class FeedScrollListener(
    private val recyclerView: RecyclerView,
    private val feedFragment: FeedListFragment,
    private val adapter: MultiTypeAdapter,
    private val feedSource: FeedPageSource
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val firstVisibleItemPosition =
            (this.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

        // Load ad if needed
        if (!feedFragment.adLoaded) {
            val feedItems = feedFragment.getViewModel().displayItems
            val itemCount = feedItems.value?.size ?: 0
            // Feed index of the first visible row: the ads above it are not counted, as in the
            // list's ad placement (ads[i/16]).
            val firstVisibleFeedIndex = adapter.items.take(firstVisibleItemPosition.coerceAtLeast(0)).count { it is FullFeed }
            // Loads an ad when at most one ad exists, or when the first visible feed index is a
            // multiple of 16 and the ads are few: feed 32 needs at most 3 ads.
            if (itemCount <= 1 ||
                (firstVisibleFeedIndex % 16 == 0 && feedItems.value?.size!! <= firstVisibleFeedIndex / 16 + 1)
            ) {
                feedFragment.loadAd()
            }
        }

        // load more feeds if there is more pages
        if (feedFragment.getViewModel().hasMore && !feedFragment.getViewModel().isFetching &&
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
