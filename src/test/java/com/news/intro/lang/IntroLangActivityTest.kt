/*
 * Runs IntroLangActivity against a Backend from BackendStandIn. The test waits for the two
 * languages, picks the first and confirms. Confirming must save "uk" to AppSettings, set the
 * default Locale, store a login token, and start SourcesActivity flagged as coming from the intro.
 */
package com.news.intro.lang

import app.databinding.IntroLangBindingImpl
import com.google.firebase.auth.FirebaseAuth
import com.news.main.BackendStandIn
import com.news.main.awaitUntil
import com.news.sources.SourcesActivity
import java.util.Locale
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

/** The intro's language screen against the backend stand-in: list, choice, login, sources. */
@RunWith(RobolectricTestRunner::class)
class IntroLangActivityTest {
    @get:Rule
    val backend = BackendStandIn()

    @Before
    fun setUp() {
        // Leaves no Firebase user from another test behind, so the login done on confirm starts
        // from scratch.
        FirebaseAuth.getInstance().signOut()
    }

    @Test
    fun theChosenLanguageIsSavedAppliedAndLoggedInWithThenSourcesOpen() {
        val activity = Robolectric.buildActivity(IntroLangActivity::class.java).setup().get()
        val list = activity.binding.languageList
        awaitUntil { list.adapter!!.itemCount == 2 }
        // RecyclerView creates no view holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition would return null without these two calls.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Exactly the clicked first language is checked, and the other is not.
        assertEquals(listOf(true, false), activity.viewModel.languages.value!!.map { it.checked })

        (activity.binding as IntroLangBindingImpl).confirmButton.performClick()
        awaitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SourcesActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("START_FROM_INTRO_KEY", false))
        // The first entry in the list is "uk", and the choice reaches both the saved setting and
        // the JVM locale.
        assertEquals("uk", AppSettings.language)
        assertEquals("uk", Locale.getDefault().language)
        assertFalse(AppSettings.preferences.getString("KEY_USER_TOKEN", null).isNullOrEmpty())
    }
}
