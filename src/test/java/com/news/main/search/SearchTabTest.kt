/*
 * Exercises the search tab: typing runs a search once the query is long enough, submitting starts
 * FeedListActivity, keyword rows open their feed lists or follow a keyword through their checkbox,
 * and the tags observer goes away with the main screen. open waits for five keyword suggestions
 * before returning. openedFeedList reads starts from the application's shadow, since the feed list
 * is started through the application context.
 */
package com.news.main.search

import android.app.Application
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.TopKeywordItemBinding
import com.devapprove.a.ua.news.R
import com.news.main.MainActivity
import com.news.main.SignedInBackend
import com.news.main.awaitUntil
import com.news.main.component
import com.news.main.feed.list.FeedListActivity
import com.news.main.openTab
import feedlist.FeedListArguments
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The search tab of the main screen, on the app's component graph and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchTabTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @get:Rule
    val backend = SignedInBackend()

    private fun open(): SearchFragment {
        val fragment = openTab(R.id.menu_search).searchFragment
        awaitUntil { fragment.binding.suggestionList.adapter!!.itemCount == 5 }
        return fragment
    }

    private fun keywordRow(fragment: SearchFragment, position: Int): TopKeywordItemBinding {
        val list: RecyclerView = fragment.binding.suggestionList
        // Measuring and laying out by hand makes the RecyclerView bind view holders; without it
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // The cast to KeywordViewHolder fails if the position holds another kind of row.
        return (list.findViewHolderForAdapterPosition(position) as SearchKeywordAdapter.KeywordViewHolder).binding
    }

    private fun openedFeedList(): FeedListArguments {
        awaitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FeedListActivity::class.java.name, intent.component!!.className)
        return intent.getParcelableExtra("FEED_LIST_ARGS_KEY")!!
    }

    @Test
    fun typingSearchesAndSubmittingOpensTheFeedList() {
        val fragment = open()
        fragment.binding.searchView.setQuery("en", false)
        // The two-letter query reaches searchQuery but leaves feeds null, so no search ran for it.
        awaitUntil { fragment.viewModel.searchQuery.value == "en" }
        assertTrue(fragment.viewModel.feeds.value == null)

        fragment.binding.searchView.setQuery("energy", false)
        // History shows an entry once the longer query has been searched, and every result lists
        // the word among its keywords, case ignored.
        awaitUntil { fragment.binding.historyList.adapter!!.itemCount > 0 }
        val keywords = fragment.viewModel.feeds.value!!.map { it.feed.keywords }
        assertTrue(keywords.all { words -> words.any { it.equals("energy", true) } })

        // true submits, which starts the feed list with the query as its search and checkTagExists
        // set.
        fragment.binding.searchView.setQuery("energy", true)
        val arguments = openedFeedList()
        assertEquals("energy", arguments.source.searchQuery)
        assertTrue(arguments.checkTagExists!!)
    }

    @Test
    fun closingTheMainScreenReleasesTheTagsObserver() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().binding.bottomNavigation.selectedItemId = R.id.menu_search
        // Idling lets the tab switch finish, so the search view model and its tagsObservableSource
        // exist.
        shadowOf(Looper.getMainLooper()).idle()
        val tags = controller.get().searchFragment.viewModel.tagsObservableSource
        assertTrue(tags.hasObservers())
        // Destroying the main screen must leave tagsObservableSource with no observers.
        controller.pause().stop().destroy()
        assertFalse(tags.hasObservers())
    }

    @Test
    fun keywordTapOpensItsFeedList() {
        val fragment = open()
        keywordRow(fragment, 0).root.performClick()
        // Row 0 is the elections keyword, and its name becomes the feed list's title.
        assertEquals("elections", openedFeedList().title)
    }

    @Test
    fun keywordCheckboxFollowsAndUnfollows() {
        val fragment = open()
        val space = keywordRow(fragment, 3)
        space.checkbox.performClick()
        // Checking row 3 stores space as the only tag in the tags repository, and the row's
        // checked flag follows.
        awaitUntil { runBlocking { component.tagsRepositoryProvider.get().getTags() }.map { it.name } == listOf("space") }
        awaitUntil { fragment.viewModel.topKeywords.value!![3].checked }

        // Unchecking the row fetched again removes the tag and leaves the repository empty.
        keywordRow(fragment, 3).checkbox.performClick()
        awaitUntil { runBlocking { component.tagsRepositoryProvider.get().getTags() }.isEmpty() }
    }
}
