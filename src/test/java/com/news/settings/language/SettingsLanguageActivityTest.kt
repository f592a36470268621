package com.news.settings.language

import android.app.Activity
import android.content.Intent
import backend.Backend
import com.news.settings.SettingsActivity
import com.news.main.awaitUntil
import com.news.sources.SourcesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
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
    private val backend = Backend.start(0)

    @Before
    fun setUp() {
        System.setProperty("news.backend.url", backend.url())
        AppSettings.preferences.edit().clear().commit()
    }

    @After
    fun tearDown() = backend.stop()

    /** Taps the language row of settings and returns the request it starts (code 11). */
    private fun openLanguages(settings: SettingsActivity): ShadowActivity.IntentForResult {
        settings.binding.settingsRowD.root.performClick()
        awaitUntil { shadowOf(settings).peekNextStartedActivityForResult() != null }
        return shadowOf(settings).nextStartedActivityForResult.also { shadowOf(settings).clearNextStartedActivities() }
    }

    @Test
    fun openingTheLanguagesAndGoingBackLeavesSettingsAsItWas() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val request = openLanguages(settings)

        val languages = Robolectric.buildActivity(SettingsLanguageActivity::class.java, request.intent).setup().get()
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
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        awaitUntil { AppSettings.language == "uk" }
        assertEquals(-2, shadowOf(controller.get()).resultCode)

        shadowOf(settings).receiveResult(request.intent, -2, null)
        val sources = shadowOf(settings).nextStartedActivity
        assertEquals(SourcesActivity::class.java.name, sources.component!!.className)
        assertFalse(sources.getBooleanExtra("START_FROM_INTRO_KEY", true))
    }
}
