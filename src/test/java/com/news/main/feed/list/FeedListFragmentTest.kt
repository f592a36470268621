/*
 * Checks the feed list fragment's rows: native ads placed among the feeds for free users, paging
 * on scroll, pull-to-refresh replacing the list, no ads for premium, and loadFeeds leaving its
 * FeedPageSource argument whole. Each test opens FeedListActivity with a default FeedPageSource
 * and reads the MultiTypeAdapter's items, so every position counts ads and feeds together.
 */
package com.news.main.feed.list

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.devapprove.a.ua.news.R
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.gms.ads.nativead.NativeAd
import com.news.app.NewsApp
import com.news.data.feed.local.FullFeed
import com.news.main.SignedInBackend
import com.news.main.awaitUntil
import com.news.main.feed.details.FeedDetailsActivity
import com.news.main.premium
import feed.details.FeedDetailsActivityArguments
import feedlist.FeedListArguments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rc.FeedPageSource

/** A feed list (here the Ukrainian feeds of all sources, 40 in the stand-in) in the feed list screen. */
@RunWith(RobolectricTestRunner::class)
class FeedListFragmentTest {
    private val app: NewsApp get() = ApplicationProvider.getApplicationContext()

    @get:Rule
    val backend = SignedInBackend()

    private fun open(source: FeedPageSource = FeedPageSource()): FeedListFragment {
        val intent = Intent(app, FeedListActivity::class.java).putExtra("FEED_LIST_ARGS_KEY", FeedListArguments(source, "All", false))
        // visible() attaches the window so the RecyclerView lays out and has view holders to click
        // and scroll.
        val activity = Robolectric.buildActivity(FeedListActivity::class.java, intent).setup().visible().get()
        return activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as FeedListFragment
    }

    private val FeedListFragment.list get() = binding.feed
    private val FeedListFragment.rows get() = (list.adapter as MultiTypeAdapter).items
    private val FeedListFragment.adRows get() = rows.indices.filter { rows[it] is NativeAd }

    private fun pullToRefresh(fragment: FeedListFragment) {
        // SwipeRefreshLayout gives no public way to fire its listener, so the private mListener
        // field is read by reflection and onRefresh is called as a pull would call it.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(fragment.binding.swipeRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun theFirstPageShowsAnAdAtTheFourthRowAndBeforeFeedSixteenAndATapOpensTheArticle() {
        val fragment = open()
        // 27 rows are the first page's 25 feeds plus two ads.
        awaitUntil { fragment.rows.size == 27 }
        // Three feeds, an ad at 3, then feeds at positions 4 to 16; the ad at 17 thus follows 16
        // feeds and comes before the feed at zero-based index 16.
        assertEquals(listOf(3, 17), fragment.adRows)
        assertEquals(25, fragment.rows.count { it is FullFeed })

        // The first row is a feed; tapping it passes details that feed's id and the ids of all
        // feed rows in list order, with the ads left out.
        fragment.list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(FeedDetailsActivity::class.java.name, details.component!!.className)
        val args = details.getParcelableExtra<FeedDetailsActivityArguments>("FEED_DETAILS_ARGS_KEY")!!
        val feeds = fragment.rows.filterIsInstance<FullFeed>().map { it.feed.id }
        assertEquals(feeds[0], args.currentFeedId)
        assertEquals(feeds, args.feedIds)
    }

    @Test
    fun scrollingLoadsTheNextPageAndAnAdAtFeedThirtyTwoAndPullToRefreshStartsOverWithAds() {
        val fragment = open()
        awaitUntil { fragment.rows.size == 27 }
        fragment.list.scrollToPosition(26)
        awaitUntil { fragment.getViewModel().feeds.value?.size == 40 }
        // The second page brings the list to 40 with no id repeated.
        assertEquals(40, fragment.getViewModel().feeds.value!!.map { it.feed.id }.distinct().size)
        (fragment.list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(34, 0)
        // Positions 18 to 33 hold 16 more feeds, so the third ad at 34 comes after 32 feeds.
        awaitUntil { fragment.adRows == listOf(3, 17, 34) }

        pullToRefresh(fragment)
        // A refresh goes back to one page of 25 feeds, and ads are placed again.
        awaitUntil { fragment.getViewModel().feeds.value?.size == 25 && fragment.adRows.isNotEmpty() }
    }

    @Test
    fun aPullToRefreshDuringTheFirstLoadLeavesOnlyTheFreshPage() {
        val fragment = open()
        // The refresh fires before the first load has finished, so the two loads overlap.
        pullToRefresh(fragment)
        awaitUntil { fragment.getViewModel().feeds.value?.size == 25 }
        // Idling the main looper 50 times with short sleeps gives a late first-page result time to
        // land; the list must still hold 25 distinct feeds, not 50.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(25, fragment.getViewModel().feeds.value!!.map { it.feed.id }.distinct().size)
        assertEquals(25, fragment.getViewModel().feeds.value!!.size)
    }

    @Test
    fun premiumListsShowNoAds() {
        // premium() runs before open, so the list is built without ads from the start.
        premium()
        val fragment = open()
        awaitUntil { fragment.rows.size == 25 }
        assertTrue(fragment.rows.all { it is FullFeed })
    }

    @Test
    fun theFreeTagCapLeavesTheListsOwnPageSourceWhole() {
        val fragment = open()
        val source = FeedPageSource(tags = listOf(1, 2, 3, 4, 5))
        // Five tags are more than the free cap, and loadFeeds must not trim the caller's own list.
        fragment.loadFeeds(source, true, null)
        assertEquals(5, source.tags!!.size)
    }
}
