/*
 * Checks that the bookmarks tab lists an article marked as favorite in the local database, and
 * that tapping it opens FeedDetailsActivity with that article's id. setUp fetches the first feed
 * page through the app's feed repository and keeps the first article's id. It then sets favorite
 * on that stored row.
 */
package com.news.main.bookmarks

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.devapprove.a.ua.news.R
import com.news.data.Result
import com.news.main.SignedInBackend
import com.news.main.awaitUntil
import com.news.main.component
import com.news.main.feed.details.FeedDetailsActivity
import com.news.main.openTab
import feed.details.FeedDetailsActivityArguments
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rc.FeedPageSource

/** The bookmarks tab of the main screen, on the app's component graph and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BookmarksTabTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @get:Rule
    val backend = SignedInBackend()
    private var bookmarked = 0L

    @Before
    fun setUp() {
        runBlocking {
            component.feedRepositoryProvider.get().fetchFeeds(FeedPageSource(), null).collect {
                // collect runs to the end of the flow, so the id comes from the first article of
                // the last Success emitted.
                if (it is Result.Success) bookmarked = it.data!!.first().feed.id
            }
            val dao = component.newsDatabaseProvider.get().feedDao()
            // The row must already be stored by the fetch above, or the !! fails; setting favorite
            // alone makes it a bookmark.
            dao.updateFeed(dao.getFeedById(bookmarked)!!.apply { favorite = true })
        }
    }

    @Test
    fun bookmarkedArticlesShowAndATapOpensTheDetails() {
        val fragment = openTab(R.id.menu_bookmarks).bookmarksFragment
        val list = fragment.binding.list
        // Exactly one bookmark exists, the one marked in setUp.
        awaitUntil { list.adapter!!.itemCount == 1 }

        list.measure(0, 0)
        // Laying out creates the first view holder, which the click below needs.
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        awaitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FeedDetailsActivity::class.java.name, intent.component!!.className)
        val arguments = intent.getParcelableExtra<FeedDetailsActivityArguments>("FEED_DETAILS_ARGS_KEY")!!
        assertEquals(bookmarked, arguments.currentFeedId)
    }
}
