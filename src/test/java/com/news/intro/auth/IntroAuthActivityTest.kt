/*
 * Checks that tapping the anonymous button on IntroAuthActivity signs in with FirebaseAuth as an
 * anonymous user and then starts IntroLangActivity.
 */
package com.news.intro.auth

import app.databinding.IntroAuthBindingImpl
import com.google.firebase.auth.FirebaseAuth
import com.news.intro.lang.IntroLangActivity
import com.news.main.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The intro's sign-in screen on the app's component graph. */
@RunWith(RobolectricTestRunner::class)
class IntroAuthActivityTest {
    @Test
    fun anonymousSignInOpensTheLanguageScreen() {
        // Without signing out, a user left from another test could already be current, and the
        // anonymous check would prove nothing.
        FirebaseAuth.getInstance().signOut()
        val activity = Robolectric.buildActivity(IntroAuthActivity::class.java).setup().get()
        (activity.binding as IntroAuthBindingImpl).anonymousButton.performClick()
        // Sign-in finishes asynchronously, so the test idles the looper until the next start is
        // recorded.
        awaitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(IntroLangActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(FirebaseAuth.getInstance().currentUser!!.isAnonymous)
    }
}
