package com.news.settings.notification

import com.news.main.BackendStandIn
import com.news.main.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import utils.AppSettings

/** The notification settings screen: each switch stores its setting; top news also follows in the push topics. */
@RunWith(RobolectricTestRunner::class)
class SettingsNotificationActivityTest {
    @get:Rule
    val backend = BackendStandIn()

    @Before
    fun setUp() {
        AppSettings.preferences.edit().putStringSet("KEY_SAVED_PUSH_TOPICS", setOf("all", "new", "ru")).commit()
    }

    @Test
    fun switchesStoreTheirSettingsAndTopNewsOffLeavesThePushTopics() {
        val binding = Robolectric.buildActivity(SettingsNotificationActivity::class.java).setup().get().binding
        assertTrue(binding.topNewsSwitch.isChecked)
        assertFalse(binding.repliesSwitch.isChecked)

        binding.topNewsSwitch.performClick()
        binding.tagsSwitch.performClick()
        binding.commentsSwitch.performClick()
        binding.repliesSwitch.performClick()

        val prefs = AppSettings.preferences
        awaitUntil { prefs.getStringSet("KEY_SAVED_PUSH_TOPICS", null)!!.isEmpty() }
        assertFalse(prefs.getBoolean("KEY_SETTING_TOP_NEWS", true))
        assertFalse(prefs.getBoolean("KEY_SETTING_TAGS", true))
        assertFalse(prefs.getBoolean("KEY_SETTING_NEW_COMMENTS", true))
        assertTrue(prefs.getBoolean("KEY_SETTING_REPLY_COMMENTS", false))

        binding.topNewsSwitch.performClick()
        awaitUntil { prefs.getStringSet("KEY_SAVED_PUSH_TOPICS", null)!!.isNotEmpty() }
        assertEquals(setOf("all", "new", AppSettings.appTopic()), prefs.getStringSet("KEY_SAVED_PUSH_TOPICS", null))
    }
}
