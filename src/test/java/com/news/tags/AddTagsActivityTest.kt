package com.news.tags

import app.databinding.AddTagsBindingImpl
import app.subscription.SubscriptionBottomSheet
import com.news.main.SignedInBackend
import com.news.main.awaitUntil
import com.news.main.component
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The add tags screen, on the app's component graph and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AddTagsActivityTest {
    @get:Rule
    val backend = SignedInBackend()

    private fun addTags(text: String): AddTagsActivity {
        val activity = Robolectric.buildActivity(AddTagsActivity::class.java).setup().get()
        activity.binding.text.setText(text)
        activity.binding.executePendingBindings()
        val add = (activity.binding as AddTagsBindingImpl).mboundView2
        assertTrue(add.isEnabled)
        add.performClick()
        return activity
    }

    private fun followed() = runBlocking { component.tagsRepositoryProvider.get().getTags() }.map { it.name }.sorted()

    @Test
    fun typedTagsAreFollowedAndTheScreenCloses() {
        val activity = addTags("space, weather")
        awaitUntil { followed() == listOf("space", "weather") }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun moreTagsThanAFreeUserMayFollowOpenTheSubscriptionSheet() {
        val activity = addTags("space, weather, energy, economy")
        awaitUntil { activity.supportFragmentManager.fragments.any { it is SubscriptionBottomSheet } }
        assertFalse(activity.isFinishing)
        assertTrue(followed().isEmpty())
    }
}
