/*
 * Starts the real NewsApp named in the manifest, since no application is overridden. It checks
 * that startup stores the application in NewsApp.appContext and registers the push channel. The
 * channel's id is the bundle string and its name the mainTitle string.
 */
package com.news.app

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.devapprove.a.ua.news.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** NewsApp as the manifest names it. */
@RunWith(RobolectricTestRunner::class)
class NewsAppTest {
    @Test
    fun startKeepsTheContextAndRegistersThePushChannel() {
        val app = ApplicationProvider.getApplicationContext<NewsApp>()
        // The very same instance, not just an equal context.
        assertSame(app, NewsApp.appContext)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Fails with a NullPointerException if no channel is registered under the bundle id.
        assertEquals(app.getString(R.string.mainTitle), manager.getNotificationChannel(app.getString(R.string.bundle)).name)
    }
}
