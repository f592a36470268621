package com.news.splash

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import arguments.MainActivityArgs
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.news.app.NewsApp
import com.news.data.source.local.Source
import com.news.intro.lang.IntroLangActivity
import com.news.main.MainActivity
import com.news.main.component
import com.news.sources.SourcesActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import utils.AppSettings

/** The start from the launcher through NewsApp, its component graph and SplashActivity's routing. */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {
    private val app: NewsApp get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // AppSettings keeps the preferences of the first test's app, with what that test stored.
        AppSettings.preferences.edit().clear().commit()
    }

    @After
    fun tearDown() = BillingClient.setPurchasesForTest(emptyList())

    private fun signIn() = AppSettings.preferences.edit().putString("KEY_USER_TOKEN", "token").commit()

    private fun checkSource() = runBlocking {
        component.sourceLocalProvider.get().saveSources(listOf(Source(1, 1, "s1.example", "S1", "logo1", true)))
    }

    /** Launches the app from its launcher and returns the screen the splash opens. */
    private fun start(configure: Intent.() -> Unit = {}): Intent {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.apply(configure)
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("the splash opened no screen")
    }

    private val Intent.mainArgs get() = getParcelableExtra<MainActivityArgs>("MAIN_ACTIVITY_ARGS_KEY")!!

    @Test
    fun withoutUserTokenIntroLanguageOpens() {
        assertEquals(IntroLangActivity::class.java.name, start().component!!.className)
    }

    @Test
    fun withoutCheckedSourcesSourcesOpenAsFromTheIntro() {
        signIn()
        val next = start()
        assertEquals(SourcesActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("START_FROM_INTRO_KEY", false))
    }

    @Test
    fun pushExtrasOpenMainAtTheArticle() {
        signIn()
        checkSource()
        val next = start { putExtra("articleId", "42"); putExtra("showAd", "true") }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(42L, next.mainArgs.feedId)
        assertTrue(next.mainArgs.showAd)
    }

    @Test
    fun otherwiseMainOpensAfterTheLinkLookupFindsNone() {
        signIn()
        checkSource()
        val next = start()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertNull(next.mainArgs.feedId)
        assertFalse(AppSettings.preferences.getBoolean("KEY_IS_PREMIUM", true))
    }

    @Test
    fun aPurchasedSubscriptionIsStoredAsPremium() {
        BillingClient.setPurchasesForTest(listOf(Purchase("""{"productId":"premium","purchaseState":1}""", "")))
        start()
        assertTrue(AppSettings.preferences.getBoolean("KEY_IS_PREMIUM", false))
    }
}
