/*
 * Checks the chips of TagsActivity against the local tag store. Checking a chip saves its tag,
 * unchecking removes it, and confirm opens MainActivity. Without premium, checking a fourth chip
 * opens SubscriptionBottomSheet instead and leaves three tags stored. setUp logs in through the
 * app's session repository and saves the token, so tag changes run for an authenticated user. open
 * waits for all eight chips before a test touches them.
 */
package com.news.intro.tags

import app.databinding.IntroTagsBinding
import app.subscription.SubscriptionBottomSheet
import com.google.android.material.chip.Chip
import com.news.data.Result
import com.news.data.user.LoginRequest
import com.news.data.user.remote.UserData
import com.news.main.BackendStandIn
import com.news.main.MainActivity
import com.news.main.awaitUntil
import com.news.main.component
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import utils.AppSettings

/** The intro's tags screen against the backend stand-in (eight default tags in "uk"), logged in. */
@RunWith(RobolectricTestRunner::class)
class TagsActivityTest {
    @get:Rule
    val backend = BackendStandIn()

    @Before
    fun setUp() {
        AppSettings.language = "uk"
        // Off the main thread: Retrofit hands its answer back through the main looper.
        val login = CoroutineScope(Dispatchers.IO).async {
            // The repository's flow is narrowed to its first Success, skipping any earlier
            // emissions, so the job completes with the UserData.
            component.sessionRepositoryProvider.get().login("intro-tags", null, LoginRequest("", "uk"))
                .filterIsInstance<Result.Success<UserData>>().first().data
        }
        // awaitUntil pumps the main looper while the IO job waits for Retrofit's answer; after 500
        // rounds it fails the setup.
        awaitUntil { login.isCompleted }
        // The job is complete, so runBlocking returns at once with the token.
        AppSettings.preferences.edit().putString("KEY_USER_TOKEN", runBlocking { login.await() }.api_token).commit()
    }

    /**
     * Reads the tag names held by the local store, where a checked chip's tag ends up.
     */
    private fun stored() = runBlocking { component.tagsLocalProvider.get().getTags() }.map { it.name }

    private fun open(): TagsActivity {
        val activity = Robolectric.buildActivity(TagsActivity::class.java).setup().get()
        // Eight chips means the default tags for "uk" have arrived from the Backend.
        awaitUntil { activity.binding.tagsContainer.childCount == 8 }
        return activity
    }

    private fun TagsActivity.chip(i: Int) = binding.tagsContainer.getChildAt(i) as Chip

    @Test
    fun aChipFollowsAndUnfollowsItsTagAndConfirmOpensMain() {
        val activity = open()
        activity.chip(0).isChecked = true
        // Saving happens asynchronously, so the test waits for the store instead of asserting at
        // once.
        awaitUntil { stored() == listOf(activity.chip(0).text.toString()) }
        activity.chip(0).isChecked = false
        awaitUntil { stored().isEmpty() }
        (activity.binding as IntroTagsBinding).confirmButton.performClick()
        awaitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutPremiumAFourthTagOpensTheSubscriptionSheetInstead() {
        val activity = open()
        // Each chip is checked only after the previous tag is stored, so the count climbs exactly
        // 1, 2, 3 as i + 1.
        for (i in 0..2) {
            activity.chip(i).isChecked = true
            awaitUntil { stored().size == i + 1 }
        }
        activity.chip(3).isChecked = true
        awaitUntil { activity.supportFragmentManager.fragments.any { it is SubscriptionBottomSheet } }
        // The fourth tag was refused, so the store still holds the first three.
        assertEquals(3, stored().size)
    }
}
