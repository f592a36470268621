package com.news.main

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di2.SingletonComponentImpl
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.news.app.NewsApp
import com.news.data.Result
import com.news.data.source.local.Source
import com.news.data.user.LoginRequest
import com.news.data.tags.local.Tag
import com.news.main.feed.list.FeedListActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import utils.AppSettings

/** Idles the main looper until the condition holds (work on other threads posts back to it). */
internal fun awaitUntil(condition: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("condition not met")
}

private val component get() = ApplicationProvider.getApplicationContext<NewsApp>().generatedComponent() as SingletonComponentImpl

/** A user logged in to the backend stand-in, reading the Ukrainian feeds, with no sources, tags or premium yet. */
internal fun signedInUser() {
    AppSettings.preferences.edit().clear().commit()
    AppSettings.language = "uk"
    val login = runBlocking { component.userRepositoryProvider.get().login("local:reader", null, LoginRequest("", "uk")).first { it !is Result.Loading } }
    AppSettings.preferences.edit().putString("KEY_USER_TOKEN", (login as Result.Success).data!!.api_token).commit()
}

internal fun checkedSources(vararg sources: Source) = runBlocking { component.sourceLocalProvider.get().saveSources(sources.toList()) }

internal fun followedTags(vararg tags: Tag) = runBlocking { component.tagsLocalProvider.get().saveTags(tags.toList()) }

/** A subscription bought through the billing stand-in, stored as the app stores it. */
internal fun premium() {
    val purchase = Purchase("""{"productId":"premium","purchaseState":1,"acknowledged":true}""", "")
    BillingClient.setPurchasesForTest(listOf(purchase))
    Robolectric.buildActivity(FeedListActivity::class.java).setup().get().handlePurchase(purchase)
    awaitUntil { AppSettings.preferences.getBoolean("KEY_IS_PREMIUM", false) }
}
