/*
 * Drives PushMessagingService through Robolectric with FCM-style intents and checks the results.
 * It looks at the notification posted, its channel and tap intent, the image loaded into it, and
 * suppression by the top-news setting. It also checks that a new messaging token is sent to the
 * backend for a signed-in user. Backend state is read back over raw HTTP with OkHttp.
 */
package com.news.base

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.devapprove.a.ua.news.R
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.news.main.BackendStandIn
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import utils.AppSettings
import com.news.main.awaitUntil

/** The push service under the app's own NewsApp, started with the intents the messaging stand-in reads. */
@RunWith(RobolectricTestRunner::class)
class PushMessagingServiceTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val manager = context.getSystemService(NotificationManager::class.java)!!
    @get:Rule
    val standIn = BackendStandIn()

    /**
     * Each pair becomes a string extra on a MESSAGING_EVENT intent. The service is created and
     * started with flags 0 and start id 0, then returned.
     */
    private fun message(vararg extras: Pair<String, String>): PushMessagingService {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT")
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        return Robolectric.buildService(PushMessagingService::class.java, intent).startCommand(0, 0).get()
    }


    @Test
    fun articleMessageShowsNotificationOnTheAppChannelThatOpensTheArticle() {
        // The "gcm.n." extras carry the title and body; articleId also serves as the notification
        // id read on the next line.
        message("articleId" to "42", "showAd" to "true", "gcm.n.title" to "Title", "gcm.n.body" to "Body")

        val notification = shadowOf(manager).getNotification(42)
        assertEquals(context.getString(R.string.bundle), notification.channelId)
        val channel = manager.getNotificationChannel(context.getString(R.string.bundle))
        assertEquals(context.getString(R.string.mainTitle), channel.name)
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.importance)
        // Exactly one channel exists, so handling the message created no extra channel.
        assertEquals(1, manager.notificationChannels.size)
        assertEquals("Title", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Body", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // The tap intent opens SplashActivity and carries articleId and showAd through as string
        // extras.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals("com.news.splash.SplashActivity", opened.component!!.className)
        assertEquals("42", opened.getStringExtra("articleId"))
        assertEquals("true", opened.getStringExtra("showAd"))
    }

    @Test
    fun imageOfTheMessageIsLoadedIntoTheNotification() {
        // A local file URI, so the image loads from disk rather than the network.
        val image = Uri.fromFile(File("src/main/res/drawable/ic_push.png")).toString()
        message("articleId" to "7", "gcm.n.title" to "Title", "gcm.n.image" to image)

        // The picture arrives after the service returns, so the test polls until the notification
        // is re-posted with EXTRA_PICTURE.
        awaitUntil { shadowOf(manager).getNotification(7)?.extras?.get(Notification.EXTRA_PICTURE) != null }
        assertNotNull(shadowOf(manager).getNotification(7).getLargeIcon())
    }

    @Test
    fun noNotificationWhenTopNewsSettingIsOff() {
        // Committed synchronously before the message, so the service reads the setting as off.
        AppSettings.preferences.edit().putBoolean("KEY_SETTING_TOP_NEWS", false).commit()

        message("articleId" to "42", "gcm.n.title" to "Title")

        // No notification of any id was posted.
        assertEquals(0, shadowOf(manager).size())
    }

    @Test
    fun newTokenIsSentToTheBackendForSignedInUser() {
        // Signs in over raw HTTP with "sign-in" as the Authorization value and takes api_token
        // from the reply.
        val apiToken = http("login/", "POST", """{"messaging_token":"old"}""", "sign-in")["api_token"].asString
        AppSettings.preferences.edit().putString("KEY_USER_TOKEN", apiToken).commit()

        // A NEW_TOKEN intent carrying "new" as the token extra; create() then startCommand
        // delivers it.
        Robolectric.buildService(PushMessagingService::class.java, Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "new"))
            .create().startCommand(0, 0)

        // An empty PATCH of the user returns its current record. The test polls until the backend
        // reports messaging_token "new".
        awaitUntil { http("mine/user", "PATCH", "{}", apiToken)["messaging_token"].asString == "new" }
    }

    private fun http(path: String, method: String, json: String, authorization: String): JsonObject {
        // The Authorization header is the raw value given, with no scheme prefix.
        val request = Request.Builder().url(standIn.backend.url() + "api/v2020.02/" + path).header("Authorization", authorization)
            .method(method, json.toRequestBody("application/json".toMediaType())).build()
        // use closes the response; the !! fails the call when there is no body.
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }
}
