package com.news.tags

import app.databinding.AddTagsBindingImpl
import app.subscription.SubscriptionBottomSheet
import backend.Backend
import com.news.main.awaitUntil
import com.news.main.component
import com.news.main.signIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The add tags screen, on the app's component graph and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AddTagsActivityTest {
    private val backend = Backend.start(0)

    @Before
    fun setUp() {
        signIn(backend)
    }

    @After
    fun tearDown() {
        backend.stop()
    }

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
