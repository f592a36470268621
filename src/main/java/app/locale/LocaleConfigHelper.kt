/*
 * Switches the app's resources to a chosen locale at run time and, as a Play services task
 * continuation, turns a finished task into its Bundle result or an IOException. The companion
 * holds two shared instances and a three-entry flag array.
 */
package app.locale

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.util.Log
import androidx.core.os.ConfigurationCompat
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.io.IOException
import java.util.Locale

class LocaleConfigHelper : Continuation<Any?, Any?> {

    companion object {
        @JvmField
        val instance = LocaleConfigHelper()
        @JvmField
        val instanceAlt = LocaleConfigHelper()
        @JvmField
        val flags = BooleanArray(3)

        @JvmStatic
        fun hasAllFlags(value: Int, flags: Int): Boolean {
            return (value and flags) == flags
        }

        //Applies the locale to the application's resources at run-time
        @JvmStatic
        fun setAppLocale(context: Context, locale: Locale) {
            // The JVM default is set before the early return, so it changes even when the
            // resources already use this locale.
            Locale.setDefault(locale)
            val resources = context.resources
            val config = resources.configuration
            // Only the first configured locale is compared; if it already matches, no
            // configuration update is made.
            if (ConfigurationCompat.getLocales(config)[0] == locale) {
                return
            }
            val changedConfig = Configuration(resources.configuration)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The requested locale comes first, followed by the remaining system locales
                val locales = linkedSetOf(locale)
                val defaultLocales = LocaleList.getDefault()
                // The linked set keeps insertion order and drops duplicates, so requested fr with
                // system list [en, fr] becomes [fr, en].
                locales.addAll(List(defaultLocales.size()) { defaultLocales[it] })
                changedConfig.setLocales(LocaleList(*locales.toTypedArray()))
            } else {
                changedConfig.setLocale(locale)
            }
            resources.updateConfiguration(changedConfig, resources.displayMetrics)
        }
    }

    @Throws(IOException::class)
    override fun then(task: Task<Any?>): Any? {
        if (task.isSuccessful) {
            // A successful task's result passes through, null included.
            return task.result as Bundle?
        }
        // Logs only when the "Rpc" tag is enabled at DEBUG level.
        if (Log.isLoggable("Rpc", Log.DEBUG)) {
            val message = task.exception.toString()
            Log.d("Rpc", "Error making request: ${message}")
        }
        // Any failure surfaces as this IOException, keeping the task's exception as its cause.
        throw IOException("SERVICE_NOT_AVAILABLE", task.exception)
    }

}
