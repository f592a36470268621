/*
 * Startup order matters here. The static context and shared preferences are set first, then the
 * base class runs, then the notification channel is created on Android O and later.
 */
package com.news.app

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.app.Application
import app.di2.NotificationChannels
import com.devapprove.a.ua.news.R

/**
 * The application class named in the manifest. It keeps the application context for code that has
 * none of its own and registers the channel that PushMessagingService posts to.
 */
class NewsApp : app.di2.GeneratedApplication() {

    companion object {
        /**
         * lateinit: reading it before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context
    }

    override fun onCreate() {
        appContext = applicationContext
        // The one preferences holder reads and writes this application's preferences.
        utils.AppSettings.preferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)
        // This runs after the preferences are set, so anything started by the base onCreate can
        // already read them.
        super.onCreate()
        // The same channel id and name as PushMessagingService uses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannels.createChannel(getString(R.string.bundle), getString(R.string.mainTitle))
            )
        }
    }
}
