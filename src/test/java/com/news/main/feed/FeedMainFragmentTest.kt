/*
 * Checks that the feed home builds one tab per checked source and then one per followed tag, in
 * that order, and that tapping the avatar starts the settings screen for a result. The
 * SignedInBackend rule and the checkedSources and followedTags helpers put the data in place
 * before the activity is built, so the fragment finds it on its first load.
 */
package com.news.main.feed

import com.news.data.source.local.Source
import com.news.data.tags.local.Tag
import com.news.main.MainActivity
import com.news.main.SignedInBackend
import com.news.main.awaitUntil
import com.news.main.checkedSources
import com.news.main.followedTags
import com.news.settings.SettingsActivity
import app.databinding.FeedMainBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The feed home inside the main screen, on the app's own component graph and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FeedMainFragmentTest {
    @get:Rule
    val backend = SignedInBackend()

    @Test
    fun oneTabPerCheckedSourceAndFollowedTagAndTheAvatarOpensSettings() {
        // Only the source whose last argument is true shows up among the two tabs below.
        checkedSources(Source(1, 1, "kyiv-daily.example", "Kyiv Daily", "logo", true), Source(2, 2, "lviv-herald.example", "Lviv Herald", "logo", false))
        followedTags(Tag(1, "football"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val binding = main.feedFragment.binding
        awaitUntil { binding.tabLayout.tabCount == 2 }
        assertEquals(listOf("Kyiv Daily", "football"), (0 until 2).map { binding.tabLayout.getTabAt(it)!!.text.toString() })

        (binding as FeedMainBindingImpl).avatarContainer.performClick()
        awaitUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        val settings = shadowOf(main).nextStartedActivityForResult
        assertEquals(SettingsActivity::class.java.name, settings.intent.component!!.className)
        // The request code is asserted as it stands, so the feed home must keep starting settings
        // with 12.
        assertEquals(12, settings.requestCode)
    }
}
