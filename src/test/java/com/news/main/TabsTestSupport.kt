/*
 * Shared support for the main-screen tests: waits that pump the main looper, the per-test Backend
 * rules, access to the app's singleton component, and a helper that opens a tab. BackendStandIn
 * starts a Backend, sets the news.backend.url property to its URL and clears preferences.
 * SignedInBackend then logs a user in over plain OkHttp and saves the api_token. The order holds
 * because a JUnit rule's before runs ahead of the test class's @Before methods, so those methods
 * and the test already see the token.
 */
package com.news.main

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di2.SingletonComponentImpl
import backend.Backend
import com.android.billingclient.api.BillingClient
import com.google.gson.JsonParser
import com.news.app.NewsApp
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import utils.AppSettings

/** Idles the main looper until the condition holds (work on other threads posts back to it). */
internal fun awaitUntil(condition: () -> Boolean) {
    // At 10 ms of sleep per round, 500 rounds give up after about five seconds plus idling time.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        // Checked after idling, so work posted to the main looper counts before the condition is
        // judged.
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("condition not met")
}

/**
 * The backend stand-in for each test, with the app's backend URL setting pointed at it and the preferences empty;
 * stopped after it, with no purchases left in the billing stand-in.
 */
open class BackendStandIn : ExternalResource() {
    lateinit var backend: Backend

    override fun before() {
        backend = Backend.start(0)
        System.setProperty("news.backend.url", backend.url())
        // No token, language or premium flag carries over from another test.
        AppSettings.preferences.edit().clear().commit()
    }

    override fun after() {
        // Emptied so that a purchase set by premium does not reach the next test.
        BillingClient.setPurchasesForTest(emptyList())
        backend.stop()
    }
}

/** The backend stand-in with a user it logs in for each test, whose API token the app has saved ("uk"). */
class SignedInBackend : BackendStandIn() {
    override fun before() {
        super.before()
        AppSettings.language = "uk"
        // Sent synchronously on the test thread, so the token is saved before before() returns.
        val request = Request.Builder().url(backend.url() + "api/v2020.02/login/")
            .header("Authorization", "local:tabs")
            .post("""{"preferred_language":"uk"}""".toRequestBody("application/json".toMediaType())).build()
        val user = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        // KEY_USER_TOKEN is the key under which the data-source calls pick up the token.
        AppSettings.preferences.edit().putString("KEY_USER_TOKEN", user["api_token"].asString).commit()
    }
}

/** The app's singleton component (repositories and database). */
internal val component: SingletonComponentImpl
    get() = ApplicationProvider.getApplicationContext<NewsApp>().generatedComponent() as SingletonComponentImpl

/** The main screen, switched to the tab of the bottom-navigation item. */
internal fun openTab(itemId: Int): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.binding.bottomNavigation.selectedItemId = itemId
    // One idle lets the tab switch and its fragment transactions run; anything slower still has to
    // be awaited by the caller.
    shadowOf(Looper.getMainLooper()).idle()
    return main
}
