/*
 * Checks the categories tab. Each category, source and tag row opens FeedListActivity with
 * matching arguments. Deleting a tag asks first unless KEY_DELETE_TAG_PROMPT is false. The two
 * buttons open SourcesActivity and AddTagsActivity. setUp stores one source through the source DAO
 * and follows "space" through the tags repository, so open can wait for five categories, one
 * source and one chip. nextStarted consumes each recorded start, so successive calls see
 * successive activities.
 */
package com.news.main.category

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.devapprove.a.ua.news.R
import com.google.android.material.chip.Chip
import com.news.main.SignedInBackend
import com.news.main.awaitUntil
import com.news.main.component
import com.news.main.openTab
import com.news.data.source.local.Source
import com.news.main.feed.list.FeedListActivity
import com.news.sources.SourcesActivity
import com.news.tags.AddTagsActivity
import feedlist.FeedListArguments
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import utils.AppSettings

/** The categories tab of the main screen, on the app's component graph and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CategoriesTabTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @get:Rule
    val backend = SignedInBackend()

    @Before
    fun setUp() {
        runBlocking {
            component.newsDatabaseProvider.get().sourceDao()
                .insertAll(listOf(Source(1, 1, "kyiv-daily.example", "Kyiv Daily", "", true)))
            // collect drains the save flow, so the tag is stored before setUp returns.
            component.tagsRepositoryProvider.get().saveTags(listOf("space")).collect()
        }
    }

    private fun open(): CategoriesFragment {
        val fragment = openTab(R.id.menu_categories).categoriesFragment
        // All three lists fill asynchronously; the counts are the five categories from the Backend
        // and the one source and one tag from setUp.
        awaitUntil {
            fragment.binding.categoriesList.adapter!!.itemCount == 5 &&
                fragment.binding.sourcesList.adapter!!.itemCount == 1 && fragment.binding.tagsGroup.childCount == 1
        }
        return fragment
    }

    private fun clickRow(list: RecyclerView) {
        // Measuring and laying out first creates the row's view holder; otherwise
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    private fun nextStarted(): Intent {
        awaitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent it returns, so the next call waits for a new
        // start.
        return shadowOf(app).nextStartedActivity
    }

    private fun Intent.feedListArguments(): FeedListArguments {
        assertEquals(FeedListActivity::class.java.name, component!!.className)
        return getParcelableExtra("FEED_LIST_ARGS_KEY")!!
    }

    @Test
    fun categoriesSourcesAndTagsOpenTheirFeeds() {
        val fragment = open()

        clickRow(fragment.binding.categoriesList)
        val category = nextStarted().feedListArguments()
        // The first category row has id 1 and the sport title.
        assertEquals(1, category.source.categories)
        assertEquals(app.getString(R.string.category_sport), category.title)

        clickRow(fragment.binding.sourcesList)
        val source = nextStarted().feedListArguments()
        // A source row filters by that single source id and shows its name as the title.
        assertEquals(listOf(1), source.source.sources)
        assertEquals("Kyiv Daily", source.title)

        val chip = fragment.binding.tagsGroup.getChildAt(0) as Chip
        chip.performClick()
        val tag = nextStarted().feedListArguments()
        // A tag opens a search for its name, with the tag attached and flagged as existing.
        assertEquals("space", tag.source.searchQuery)
        assertEquals(1, tag.source.tags!!.size)
        assertTrue(tag.checkTagExists!!)
    }

    @Test
    fun tagDeleteAsksFirstThenUnfollows() {
        val fragment = open()
        (fragment.binding.tagsGroup.getChildAt(0) as Chip).performCloseIconClick()

        // With the prompt setting at its default, a confirmation dialog appears, and the positive
        // button confirms the delete.
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitUntil { fragment.binding.tagsGroup.childCount == 0 }
        // The unfollow reaches the repository, not only the chips.
        assertTrue(runBlocking { component.tagsRepositoryProvider.get().getTags() }.isEmpty())
    }

    @Test
    fun tagDeleteWithThePromptTurnedOffUnfollowsAtOnce() {
        AppSettings.preferences.edit().putBoolean("KEY_DELETE_TAG_PROMPT", false).commit()
        val fragment = open()
        (fragment.binding.tagsGroup.getChildAt(0) as Chip).performCloseIconClick()

        // No dialog was shown at all.
        assertNull(ShadowDialog.getLatestDialog())
        awaitUntil { fragment.binding.tagsGroup.childCount == 0 }
    }

    @Test
    fun buttonsOpenSourcesAndAddTags() {
        val fragment = open()

        fragment.binding.editSourcesButton.performClick()
        val sources = nextStarted()
        assertEquals(SourcesActivity::class.java.name, sources.component!!.className)
        // The default passed is true, so a missing extra would fail: opened from the tab, the flag
        // must be present and false.
        assertFalse(sources.getBooleanExtra("START_FROM_INTRO_KEY", true))

        fragment.binding.addTagsButton.performClick()
        assertEquals(AddTagsActivity::class.java.name, nextStarted().component!!.className)
    }
}
