/*
 * Seeds the app's component graph for tests. Checked sources and followed tags are written
 * straight into the local stores under runBlocking. premium pushes a purchase through
 * FeedListActivity's purchase handling and waits until KEY_IS_PREMIUM is stored, so callers can
 * build screens as soon as it returns.
 */
package com.news.main

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.news.data.source.local.Source
import com.news.data.tags.local.Tag
import com.news.main.feed.list.FeedListActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import utils.AppSettings

internal fun checkedSources(vararg sources: Source) = runBlocking { component.sourceLocalProvider.get().saveSources(sources.toList()) }

internal fun followedTags(vararg tags: Tag) = runBlocking { component.tagsLocalProvider.get().saveTags(tags.toList()) }

/** A subscription bought through the billing stand-in, stored as the app stores it. */
internal fun premium() {
    val purchase = Purchase("""{"productId":"premium","purchaseState":1,"acknowledged":true}""", "")
    // Registered with BillingClient as well; BackendStandIn.after empties that list again.
    BillingClient.setPurchasesForTest(listOf(purchase))
    Robolectric.buildActivity(FeedListActivity::class.java).setup().get().handlePurchase(purchase)
    awaitUntil { AppSettings.preferences.getBoolean("KEY_IS_PREMIUM", false) }
}
