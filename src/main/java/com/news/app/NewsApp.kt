package com.news.app

import android.app.Application
import android.content.Context

/**
 * Minimal application class: holds the application context that AppSettings reads. The app-start
 * work completes it.
 */
class NewsApp : Application() {
    companion object {
        lateinit var appContext: Context
    }

    override fun onCreate() {
        super.onCreate()
        appContext = this
    }
}
