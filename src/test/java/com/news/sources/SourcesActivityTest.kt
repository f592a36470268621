package com.news.sources

import android.content.Intent
import android.view.MotionEvent
import android.widget.Button
import android.widget.CheckBox
import androidx.test.core.app.ApplicationProvider
import com.devapprove.a.ua.news.R
import com.news.app.NewsApp
import com.news.intro.tags.TagsActivity
import com.news.main.BackendStandIn
import com.news.main.awaitUntil
import com.news.main.component
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import utils.AppSettings

/** The sources screen against the backend stand-in (three sources in "uk"). */
@RunWith(RobolectricTestRunner::class)
class SourcesActivityTest {
    private val app: NewsApp get() = ApplicationProvider.getApplicationContext()
    @get:Rule
    val backend = BackendStandIn()

    @Before
    fun setUp() {
        AppSettings.language = "uk"
    }

    private fun open(fromIntro: Boolean): SourcesActivity {
        val intent = Intent(app, SourcesActivity::class.java).putExtra("START_FROM_INTRO_KEY", fromIntro)
        val activity = Robolectric.buildActivity(SourcesActivity::class.java, intent).setup().get()
        awaitUntil { activity.binding.sourcesList.adapter!!.itemCount == 3 }
        activity.binding.sourcesList.measure(0, 0)
        activity.binding.sourcesList.layout(0, 0, 1000, 1000)
        return activity
    }

    private val SourcesActivity.continueButton get() = findViewById<Button>(R.id.sources_button)!!

    @Test
    fun aCheckedRowIsSavedWithItsPushTopicAndTheIntroGoesOnToTags() {
        val activity = open(fromIntro = true)
        val list = activity.binding.sourcesList
        assertFalse(activity.continueButton.isEnabled)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        awaitUntil { activity.continueButton.isEnabled }
        activity.continueButton.performClick()
        awaitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(TagsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val checked = runBlocking { component.sourceLocalProvider.get().getCheckedSources() }
        assertEquals(listOf("kyiv-daily.example"), checked.map { it.domain })
        assertTrue("kyiv-daily.example" in AppSettings.preferences.getStringSet("KEY_SAVED_PUSH_TOPICS", null)!!)
    }

    @Test
    fun aTapOnTheCheckboxChecksTheSourceAsATapOnTheRowDoes() {
        val activity = open(fromIntro = true)
        val list = activity.binding.sourcesList
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val box = row.findViewById<CheckBox>(R.id.cb_source)!!
        val x = (box.left + box.right) / 2f
        val y = (box.top + box.bottom) / 2f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            row.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        awaitUntil { activity.continueButton.isEnabled }
        assertTrue(box.isChecked)
        assertTrue(activity.getViewModel().sources.value!![0].checked)
    }

    @Test
    fun theMenuChecksAllOrNoneAndOutsideTheIntroContinueReturns() {
        val activity = open(fromIntro = false)
        shadowOf(activity).clickMenuItem(R.id.menu_sources_all)
        assertTrue(activity.getViewModel().sources.value!!.all { it.checked })
        shadowOf(activity).clickMenuItem(R.id.menu_sources_all_skip)
        assertTrue(activity.getViewModel().sources.value!!.none { it.checked })
        assertFalse(activity.continueButton.isEnabled)
        shadowOf(activity).clickMenuItem(R.id.menu_sources_all)
        awaitUntil { activity.continueButton.isEnabled }
        activity.continueButton.performClick()
        awaitUntil { activity.isFinishing }
    }
}
