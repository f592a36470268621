/*
 * Two static helpers on a singleton. setLocale hands a language code to LocaleConfigHelper as a
 * Locale, and getLanguage reads the saved code back from AppSettings.
 */
package locale

import android.content.Context
import app.locale.LocaleConfigHelper
import java.util.Locale
import utils.AppSettings

/**
 * Applies the chosen language to the app's resources; the language itself is kept in AppSettings.
 */
class LocaleManager {
    companion object {
        val instance = LocaleManager()

        @JvmStatic
        fun setLocale(manager: LocaleManager, context: Context, language: String) {
            // The code becomes a Locale with no country, e.g. "en" gives a language-only locale.
            LocaleConfigHelper.setAppLocale(context, Locale(language))
        }

        @JvmStatic
        fun getLanguage(): String = AppSettings.language
    }
}
