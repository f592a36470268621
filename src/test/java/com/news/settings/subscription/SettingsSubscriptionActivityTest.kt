package com.news.settings.subscription

import android.os.Looper
import app.databinding.SettingsSubscriptionBinding
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.devapprove.a.ua.news.R
import com.news.main.awaitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import utils.AppSettings

/** The subscription screen: the product's price from Play Billing (stand-in), and buying through it. */
@RunWith(RobolectricTestRunner::class)
class SettingsSubscriptionActivityTest {
    @Before
    fun setUp() {
        AppSettings.preferences.edit().clear().commit()
    }

    @After
    fun tearDown() = BillingClient.setPurchasesForTest(emptyList())

    private fun open(): Pair<SettingsSubscriptionActivity, SettingsSubscriptionBinding> {
        val screen = Robolectric.buildActivity(SettingsSubscriptionActivity::class.java).setup().get()
        val binding = screen.binding as SettingsSubscriptionBinding
        awaitUntil { binding.executePendingBindings(); binding.buyContainer.isEnabled && screen.binding.viewModel!!.price.value != null }
        return screen to binding
    }

    @Test
    fun thePriceShowsAndAFlowEndingUnpaidLeavesTheScreenOpen() {
        val (screen, binding) = open()
        assertEquals(screen.getString(R.string.subscription_settings_btn_buy_price, "$1.99"), binding.priceText.text.toString())

        binding.buyContainer.performClick()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle() }
        assertFalse(screen.isFinishing)
        assertFalse(AppSettings.preferences.getBoolean("KEY_IS_PREMIUM", false))
    }

    @Test
    fun aPurchaseTheStoreReportsIsAcknowledgedStoredAsPremiumAndCloses() {
        BillingClient.setPurchasesForTest(listOf(Purchase("""{"productId":"premium","purchaseState":1,"acknowledged":false,"purchaseToken":"t1"}""", "")))
        val (screen, binding) = open()
        binding.buyContainer.performClick()
        awaitUntil { screen.isFinishing && AppSettings.preferences.getBoolean("KEY_IS_PREMIUM", false) }
        assertEquals(-3, shadowOf(screen).resultCode)
    }
}
