/*
 * Checks the settings screen built by Robolectric on the app's component graph: each row starts
 * its screen or link Intent, Google and Facebook sign-in log the account in, logout returns to an
 * anonymous user, and the premium rows follow the stored flag and a store restore. next clicks
 * through the binding and takes the started Intent off the queue, so successive calls in one test
 * each read their own start. Firebase is signed out before each test, so every test sets up its
 * own user.
 */
package com.news.settings

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.devapprove.a.ua.news.R
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.news.data.user.local.AuthUserProviderType
import com.news.data.user.local.User
import com.news.app.NewsApp
import com.news.main.BackendStandIn
import com.news.settings.language.SettingsLanguageActivity
import com.news.settings.notification.SettingsNotificationActivity
import com.news.settings.subscription.SettingsSubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import org.robolectric.fakes.RoboMenu
import utils.AppSettings
import com.news.main.awaitUntil
import com.news.main.component

/** The settings screen as the feed home opens it, on the app's own component graph and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private val app: NewsApp get() = ApplicationProvider.getApplicationContext()
    @get:Rule
    val backend = BackendStandIn()

    @Before
    fun setUp() {
        FirebaseAuth.getInstance().signOut()
    }

    private fun open(): SettingsActivity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    /**
     * Runs the click on the screen's binding, waits for something to start, and returns that
     * Intent after removing it from the queue.
     */
    private fun SettingsActivity.next(click: SettingsLayoutBindingClick): Intent {
        click(binding)
        awaitUntil { shadowOf(this).peekNextStartedActivity() != null }
        return shadowOf(this).nextStartedActivity
    }


    @Test
    fun rowsOpenTheirScreensAndLinks() {
        val settings = open()
        // Rows D, E and H open in-app screens, F and A open view Intents whose data strings are
        // the app's URL resources, G starts a share chooser and C a mail Intent.
        assertEquals(SettingsLanguageActivity::class.java.name, settings.next { it.settingsRowD.root.performClick() }.component!!.className)
        assertEquals(SettingsNotificationActivity::class.java.name, settings.next { it.settingsRowE.root.performClick() }.component!!.className)
        assertEquals(SettingsSubscriptionActivity::class.java.name, settings.next { it.settingsRowH.root.performClick() }.component!!.className)
        assertEquals(app.getString(R.string.app_url), settings.next { it.settingsRowF.root.performClick() }.dataString)
        assertEquals(app.getString(R.string.media_links_url), settings.next { it.settingsRowA.root.performClick() }.dataString)
        val share = settings.next { it.settingsRowG.root.performClick() }
        // The share text sits in the chooser's wrapped Intent, not on the chooser itself.
        assertEquals(app.getString(R.string.share_msg), share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        val mail = settings.next { it.settingsRowC.root.performClick() }
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The mail Intent is SENDTO with a single address, the feedbackEmail resource.
        assertEquals(app.getString(R.string.feedbackEmail), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    @Test
    fun googleSignInLogsTheAccountIn() {
        val settings = open()
        // iconSecond starts the Google sign-in activity; answering it with RESULT_OK and an empty
        // Intent completes the sign-in.
        val signIn = settings.next { it.iconSecond.performClick() }
        shadowOf(settings).receiveResult(signIn, Activity.RESULT_OK, Intent())
        awaitUntil { settings.viewModel.user.value?.provider == AuthUserProviderType.GOOGLE }
        assertEquals("google.com", FirebaseAuth.getInstance().currentUser!!.providerData.single().providerId)
    }

    @Test
    fun facebookLoginLogsTheAccountIn() {
        val settings = open()
        // iconFirst signs in with Facebook without starting any activity the test must answer.
        settings.binding.iconFirst.performClick()
        awaitUntil { settings.viewModel.user.value?.provider == AuthUserProviderType.FACEBOOK }
        assertEquals("facebook.com", FirebaseAuth.getInstance().currentUser!!.providerData.single().providerId)
    }

    @Test
    fun logoutOfASignedInUserSignsBackInAnonymously() {
        // A Google Firebase user and a matching non-anonymous local User are in place before the
        // screen opens, so it starts with a signed-in account.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("id-token", null))
        runBlocking {
            component.userLocalProvider.get()
                .saveUser(User(0, "u1", "Name", null, false, false, false, AuthUserProviderType.GOOGLE, "ru"))
        }
        val settings = open()
        awaitUntil { settings.viewModel.user.value?.anonymous == false }
        // The options menu is built into a RoboMenu; item 2 is there only while the user is signed
        // in, as the last assertion shows.
        val menu = RoboMenu(settings).also { settings.onCreateOptionsMenu(it) }

        settings.onOptionsItemSelected(menu.findItem(2))
        awaitUntil { settings.viewModel.user.value?.anonymous == true }
        assertTrue(FirebaseAuth.getInstance().currentUser!!.isAnonymous)
        assertNull(RoboMenu(settings).also { settings.onCreateOptionsMenu(it) }.findItem(2))
    }

    @Test
    fun premiumRowsFollowTheStoredFlag() {
        // KEY_IS_PREMIUM is written to the preferences named after the package before the screen
        // opens, so the view model finds it on start.
        app.getSharedPreferences(app.packageName, 0).edit().putBoolean("KEY_IS_PREMIUM", true).commit()
        val settings = open()
        awaitUntil { settings.viewModel.premiumVisibleState.value == true && settings.viewModel.premiumState.value == true }
        // Data binding applies changes later, so the pending bindings run before the row title is
        // read.
        settings.binding.executePendingBindings()
        assertEquals(app.getString(R.string.settings_item_purchased_premium), settings.binding.settingsRowH.title)
    }

    @Test
    fun restoreStoresASubscriptionTheStoreReportsAsPremium() {
        val settings = open()
        // Waiting for the non-premium state first makes the restore start from a free user.
        awaitUntil { settings.viewModel.premiumState.value == false }
        BillingClient.setPurchasesForTest(listOf(Purchase("""{"productId":"premium","purchaseState":1}""", "")))
        settings.binding.settingsRowI.root.performClick()
        awaitUntil { AppSettings.preferences.getBoolean("KEY_IS_PREMIUM", false) }
    }
}

/**
 * A click on the settings layout binding, as next takes it.
 */
private typealias SettingsLayoutBindingClick = (app.databinding.SettingsLayoutBinding) -> Unit
