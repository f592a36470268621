/*
 * Opens FeedListActivity with FeedListArguments under the app's extra key and checks a source
 * list's feeds and title, then the tag list's follow item: its title, following, unfollowing and
 * the three-tag cap for a free user. The follow item is found by id 112 in a RoboMenu filled by
 * the activity's own onCreateOptionsMenu. A tap on it is played by passing onOptionsItemSelected a
 * new item that has the same id.
 */
package com.news.main.feed.list

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.subscription.SubscriptionBottomSheet
import com.devapprove.a.ua.news.R
import com.news.app.NewsApp
import com.news.data.tags.local.Tag
import com.news.main.SignedInBackend
import com.news.main.awaitUntil
import com.news.main.followedTags
import feedlist.FeedListArguments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu
import rc.FeedPageSource

/** The feed list screen for a source and for a tag, with the tag's follow item. */
@RunWith(RobolectricTestRunner::class)
class FeedListActivityTest {
    private val app: NewsApp get() = ApplicationProvider.getApplicationContext()

    @get:Rule
    val backend = SignedInBackend()

    private fun open(arguments: FeedListArguments): FeedListActivity {
        val intent = Intent(app, FeedListActivity::class.java).putExtra("FEED_LIST_ARGS_KEY", arguments)
        return Robolectric.buildActivity(FeedListActivity::class.java, intent).setup().get()
    }

    /**
     * A fresh RoboMenu on each call, so the title matches the view model's current tag state; trim
     * drops any whitespace around it.
     */
    private fun FeedListActivity.followItemTitle(): String {
        val menu = RoboMenu(this)
        onCreateOptionsMenu(menu)
        return menu.findItem(112).title.toString().trim()
    }

    @Test
    fun aSourceListShowsThatSourcesFeedsUnderItsName() {
        val activity = open(FeedListArguments(FeedPageSource(sources = listOf(2)), "Lviv Herald", false))
        val list = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as FeedListFragment
        // 20 feeds is what this source yields from the backend data, and every one must carry
        // source id 2.
        awaitUntil { list.getViewModel().feeds.value?.size == 20 }
        assertTrue(list.getViewModel().feeds.value!!.all { it.feed.sourceId == 2 })
        assertEquals("Lviv Herald", activity.binding.toolbarBinding.toolbar.title)
    }

    @Test
    fun theFollowItemFollowsAndUnfollowsTheListsTag() {
        // The last argument true has the screen check the tag, whose item title first reads as the
        // tag_unfollow string and after following as tag_follow.
        val activity = open(FeedListArguments(FeedPageSource(tags = listOf(2), searchQuery = "energy"), "energy", true))
        awaitUntil { activity.followItemTitle() == app.getString(R.string.tag_unfollow) }

        // A new item with id 112 takes the place of a tap on the menu's own item.
        activity.onOptionsItemSelected(RoboMenu(activity).add(0, 112, 0, ""))
        awaitUntil { activity.getViewModel().selectedTag.value?.name == "energy" }
        assertEquals(app.getString(R.string.tag_follow), activity.followItemTitle())

        activity.onOptionsItemSelected(RoboMenu(activity).add(0, 112, 0, ""))
        // The second selection unfollows and clears selectedTag.
        awaitUntil { activity.getViewModel().selectedTag.value == null }
    }

    @Test
    fun aFreeUserWithThreeTagsGetsTheSubscriptionOfferInsteadOfAFourth() {
        // Three tags followed before the screen opens put the free user at the cap.
        followedTags(Tag(1, "football"), Tag(3, "economy"), Tag(4, "space"))
        val activity = open(FeedListArguments(FeedPageSource(tags = listOf(2), searchQuery = "energy"), "energy", true))
        awaitUntil { activity.followItemTitle() == app.getString(R.string.tag_unfollow) }

        activity.onOptionsItemSelected(RoboMenu(activity).add(0, 112, 0, ""))
        awaitUntil { activity.supportFragmentManager.fragments.any { it is SubscriptionBottomSheet } }
        // The offer sheet comes up in place of the follow, so selectedTag stays null.
        assertNull(activity.getViewModel().selectedTag.value)
    }
}
