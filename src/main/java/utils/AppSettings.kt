/*
 * Singleton over one private SharedPreferences file, opened on first use of the object. The
 * language setter writes with apply, so later reads see the new value at once while the disk write
 * finishes in the background.
 */
package utils

import android.content.Context
import android.content.SharedPreferences
import com.news.app.NewsApp

/**
 * The app's preferences (the file named after the package): user token, premium flag, settings
 * switches, push topics and the chosen language, all written and read through this one object.
 */
object AppSettings {
    private const val KEY_LANGUAGE = "KEY_LANGUAGE"

    /**
     * Initialised on first access to AppSettings, so NewsApp.appContext must already be set by
     * then.
     */
    @JvmField
    var preferences: SharedPreferences =
        NewsApp.appContext.getSharedPreferences(NewsApp.appContext.packageName, Context.MODE_PRIVATE)

    /**
     * The chosen news language; "ru" until one is saved, as the language settings screen assumes.
     */
    @JvmStatic
    var language: String
        get() = preferences.getString(KEY_LANGUAGE, null) ?: "ru"
        set(value) = preferences.edit().putString(KEY_LANGUAGE, value).apply()

    /**
     * Push topic of the app's own news, one per language.
     */
    @JvmStatic
    fun appTopic() = language
}
