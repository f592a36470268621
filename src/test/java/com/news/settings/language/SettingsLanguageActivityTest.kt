/*
 * Follows the round trip from settings to the language list and back. The language row starts
 * SettingsLanguageActivity for a result; the test builds that activity from the same Intent and
 * hands its result code back to settings through receiveResult. Cancelling leaves settings
 * starting nothing, while picking the first language saves it and makes settings open the sources
 * screen.
 */
package com.news.settings.language

import android.app.Activity
import android.content.Intent
import com.news.main.BackendStandIn
import com.news.settings.SettingsActivity
import com.news.main.awaitUntil
import com.news.sources.SourcesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import utils.AppSettings

/** Choosing a language in settings: saved, applied, reported back, and settings then opens the sources. */
@RunWith(RobolectricTestRunner::class)
class SettingsLanguageActivityTest {
    @get:Rule
    val backend = BackendStandIn()

    /** Taps the language row of settings and returns the request it starts (code 11). */
    private fun openLanguages(settings: SettingsActivity): ShadowActivity.IntentForResult {
        settings.binding.settingsRowD.root.performClick()
        awaitUntil { shadowOf(settings).peekNextStartedActivityForResult() != null }
        // Clearing the queue means later nextStartedActivity reads see only what settings starts
        // after it gets the result.
        return shadowOf(settings).nextStartedActivityForResult.also { shadowOf(settings).clearNextStartedActivities() }
    }

    @Test
    fun openingTheLanguagesAndGoingBackLeavesSettingsAsItWas() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val request = openLanguages(settings)

        val languages = Robolectric.buildActivity(SettingsLanguageActivity::class.java, request.intent).setup().get()
        // Going back without a choice must report RESULT_CANCELED.
        languages.onBackPressedDispatcher.onBackPressed()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(languages).resultCode)
        shadowOf(settings).receiveResult(request.intent, shadowOf(languages).resultCode, null)
        assertNull(shadowOf(settings).nextStartedActivity)
    }

    @Test
    fun choosingALanguageSavesItAndSettingsThenOpensTheSources() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val request = openLanguages(settings)
        assertEquals(11, request.requestCode)

        val controller = Robolectric.buildActivity(SettingsLanguageActivity::class.java, request.intent).setup()
        val list = controller.get().binding.languageList
        // Measuring and laying out by hand makes the list bind view holders that can be clicked.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The first row is uk, and choosing it saves it in AppSettings.
        awaitUntil { AppSettings.language == "uk" }
        // -2 is the result code this activity sets after a choice, and the same code is handed to
        // settings below.
        assertEquals(-2, shadowOf(controller.get()).resultCode)

        shadowOf(settings).receiveResult(request.intent, -2, null)
        val sources = shadowOf(settings).nextStartedActivity
        assertEquals(SourcesActivity::class.java.name, sources.component!!.className)
        // Read with a default of true, so a missing extra would also fail the check.
        assertFalse(sources.getBooleanExtra("START_FROM_INTRO_KEY", true))
    }
}
