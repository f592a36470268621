/*
 * Exercises MainActivity: bottom-navigation switching and back handling, recreation, the
 * push-article launch with its interstitial, the premium case and the in-app update prompt.
 * SignedInBackend gives every test a Backend and a saved token. The push tests pass
 * MainActivityArgs(42L, true) under MAIN_ACTIVITY_ARGS_KEY. With those, MainActivity starts
 * FeedDetailsActivity for a result before adding any fragment. DownloadedUpdate is set as the
 * AppUpdateManager, so the update test can report a finished download and see whether
 * completeUpdate was called.
 */
package com.news.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import arguments.MainActivityArgs
import com.devapprove.a.ua.news.R
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.news.app.NewsApp
import com.news.main.feed.details.FeedDetailsActivity
import feed.details.FeedDetailsActivityArguments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen on the app's own component graph and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * A getter, read on each use, so it always yields the application of the running test.
     */
    private val app: NewsApp get() = ApplicationProvider.getApplicationContext()

    @get:Rule
    val backend = SignedInBackend()

    private fun pushIntent() = Intent(app, MainActivity::class.java).putExtra("MAIN_ACTIVITY_ARGS_KEY", MainActivityArgs(42L, true))

    @Test
    fun bottomTabsSwitchFragmentsAndBackReturnsToTheFeedTab() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = main.binding.bottomNavigation
        navigation.selectedItemId = R.id.menu_search
        awaitUntil { main.searchFragment.isVisible }
        // Fragments are tagged by tab; the search tab's fragment carries "2".
        assertEquals("2", main.searchFragment.tag)
        assertTrue(main.feedFragment.isHidden)

        // Back on a tab other than the feed returns to the feed tab instead of finishing the
        // activity.
        main.onBackPressed()
        awaitUntil { main.feedFragment.isVisible }
        assertEquals(R.id.menu_feed, navigation.selectedItemId)
        assertTrue(main.searchFragment.isHidden)
        assertFalse(main.isFinishing)
    }

    @Test
    fun aRecreatedMainScreenHoldsOneFeedTab() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // After recreate, the fragments restored from saved state must not gain a second feed
        // fragment, so exactly one carries tag "0".
        controller.recreate()
        awaitUntil { controller.get().feedFragment.isVisible }
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it.tag == "0" })
    }

    @Test
    fun aPushArticleOpensFirstAndItsInterstitialShowsOnReturn() {
        val main = Robolectric.buildActivity(MainActivity::class.java, pushIntent()).setup().get()
        // The details screen has already been started for a result when setup returns, before any
        // fragment exists, as the empty list below confirms.
        val details = shadowOf(main).nextStartedActivityForResult
        assertEquals(FeedDetailsActivity::class.java.name, details.intent.component!!.className)
        assertEquals(42L, details.intent.getParcelableExtra<FeedDetailsActivityArguments>("FEED_DETAILS_ARGS_KEY")!!.currentFeedId)
        assertTrue(main.supportFragmentManager.fragments.isEmpty())

        // The interstitial loads asynchronously; the callback can only be attached once it exists,
        // so that onAdShowedFullScreenContent is caught.
        awaitUntil { main.interstitialAd != null }
        var shown = false
        main.interstitialAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() { shown = true }
        })
        // Returning RESULT_OK from the details screen is what shows the ad and reveals the feed
        // tab; showAd must then be false.
        shadowOf(main).receiveResult(details.intent, Activity.RESULT_OK, null)
        awaitUntil { shown && main.feedFragment.isVisible }
        assertFalse(main.showAd)
    }

    @Test
    fun premiumUsersGetNoPushInterstitial() {
        // premium runs before the activity is built, so no ad is loaded for the push.
        premium()
        val main = Robolectric.buildActivity(MainActivity::class.java, pushIntent()).setup().get()
        // The details screen still opens for premium users; only the interstitial is skipped.
        awaitUntil { shadowOf(main).nextStartedActivityForResult != null }
        assertNull(main.interstitialAd)
    }

    @Test
    fun aDownloadedUpdateIsOfferedAndTheReloadInstallsIt() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val update = DownloadedUpdate()
        // Swapped in after setup, so the update check runs on the pause and resume that follow.
        controller.get().appUpdateManager = update
        controller.pause().resume()
        // The snackbar's action view is looked up in the decor view tree until it appears.
        val reload = awaitView(controller.get().window.decorView, com.google.android.material.R.id.snackbar_action)
        assertEquals(app.getString(R.string.app_updated_reload), (reload as android.widget.TextView).text.toString())
        reload.performClick()
        assertTrue(update.completed)
    }

    /**
     * Returns the first view with the id, idling the looper while the snackbar is being posted.
     */
    private fun awaitView(root: View, id: Int): View {
        var found: View? = null
        awaitUntil { found = find(root, id); found != null }
        return found!!
    }

    /**
     * Depth-first search: the view itself, then each child in order; gives null when nothing in
     * the subtree matches.
     */
    private fun find(view: View, id: Int): View? = if (view.id == id) view else
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), id) } }

    /** An app store that has downloaded an update (install status 11) and records the reload. */
    private class DownloadedUpdate : AppUpdateManager {
        var completed = false
        /**
         * setAccessible lets the two-int constructor be called whether or not it is public; it is
         * built with (1, 11).
         */
        private val downloaded = AppUpdateInfo::class.java.getDeclaredConstructor(Int::class.java, Int::class.java)
            .apply { isAccessible = true }.newInstance(1, 11)

        override fun getAppUpdateInfo(): Task<AppUpdateInfo> = Tasks.forResult(downloaded)
        /**
         * Returning false starts no update flow.
         */
        override fun startUpdateFlowForResult(info: AppUpdateInfo, updateType: Int, activity: Activity, requestCode: Int) = false
        override fun registerListener(listener: InstallStateUpdatedListener) {}
        override fun unregisterListener(listener: InstallStateUpdatedListener) {}
        /**
         * Records the reload; the returned Task is already complete with no value.
         */
        override fun completeUpdate(): Task<Void> {
            completed = true
            return Tasks.forResult(null)
        }
    }
}
