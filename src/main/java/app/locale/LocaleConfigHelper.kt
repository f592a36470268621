package app.locale

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.util.Log
import com.google.android.gms.internal.ads.ow0
import com.google.android.gms.internal.measurement.ha_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import k7.k2_2
import k7.m2_2
import java.io.IOException
import java.util.Locale

class LocaleConfigHelper : af.u_2, k2_2, Continuation<Any?, Any?> {

    companion object {
        @JvmField
        val lock = ow0()
        @JvmField
        val instance = LocaleConfigHelper()
        @JvmField
        val instanceAlt = LocaleConfigHelper()
        @JvmField
        val flags = BooleanArray(3)

        /**
         * Constrains given view within its parent.
         */
        @JvmStatic
        fun applyMatchParentConstraints(
            container: x.e_2,
            system: v.d_2,
            widget: x.d_2
        ) {
            widget.p = (-1)
            widget.q = (-1)
            val item = container.r0[0]
            val dimension = widget.r0
            if (item != 2) {
                if (dimension[0] == 4) {
                    val anchor = widget.K
                    val space = anchor.g

                    val total = container.q() - widget.M.g
                    anchor.i = system.l(anchor)
                    widget.M.i = system.l(widget.M)
                    system.d(anchor.i, space)
                    system.d(widget.M.i, total)
                    widget.p = (2)
                    widget.a0 = (space)
                    // Example: total 90, space 5 gives 85; if d0 is 100, W becomes 100 instead.
                    val availableSpace = total - space
                    widget.W = (availableSpace)
                    if (availableSpace < widget.d0) {
                        widget.W = (widget.d0)
                    }
                }
            }
            if (container.r0[1] != 2) {
                if (dimension[1] == 4) {
                    val anchor = widget.L
                    val space = anchor.g

                    val total = container.l() - widget.N.g
                    anchor.i = system.l(anchor)
                    widget.N.i = system.l(widget.N)
                    system.d(anchor.i, space)
                    system.d(widget.N.i, total)

                    // O gets its own variable only when c0 is positive or i0 is 8.
                    if (widget.c0 > 0 || widget.i0 == 8) {
                        widget.O.i = system.l(widget.O)
                        system.d(widget.O.i, space + widget.c0)
                    }
                    widget.q = (2)
                    widget.b0 = (space)
                    val availableSpace = total - space
                    widget.X = (availableSpace)
                    if (availableSpace < widget.e0) {
                        widget.X = (widget.e0)
                    }
                }
            }
        }

        @JvmStatic
        fun hasAllFlags(value: Int, flags: Int): Boolean {
            // True only if every bit of flags is set in value. For example, value 0b0110 with
            // flags 0b0100 gives true. Flags 0 always gives true.
            return (value and flags) == flags
        }

        //Applies the locale to the application's resources at run-time
        @JvmStatic
        fun setAppLocale(context: Context, locale: Locale) {
            // The default locale is set even when the early return below skips the configuration
            // update.
            Locale.setDefault(locale)
            val resources = context.resources
            val config = resources.configuration
            if (x8.d_2.x(config) == locale) {
                return
            }
            // Edits a copy, so the live configuration changes only through updateConfiguration.
            val changedConfig = Configuration(resources.configuration)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The requested locale comes first, followed by the remaining system locales
                val locales = linkedSetOf(locale)
                val defaultLocales = LocaleList.getDefault()
                // The linked set keeps insertion order and drops a system locale equal to the
                // requested one, so it is not listed twice.
                locales.addAll(List(defaultLocales.size()) { defaultLocales[it] })
                changedConfig.setLocales(LocaleList(*locales.toTypedArray()))
            } else {
                changedConfig.setLocale(locale)
            }
            resources.updateConfiguration(changedConfig, resources.displayMetrics)
        }
    }

    override fun zza(): Any {
        val list = m2_2.a
        return ha_2.b.zza_2().zzo()
    }

    @Throws(IOException::class)
    override fun then(task: Task<Any?>): Any? {
        if (task.isSuccessful) {
            // A null result passes the cast; a non-Bundle result throws ClassCastException.
            return task.result as Bundle?
        }
        if (Log.isLoggable("Rpc", Log.DEBUG)) {
            val message = task.exception.toString()
            Log.d("Rpc", "Error making request: ${message}")
        }
        // Cancelled tasks also land here, and their exception, and so the cause, can be null.
        throw IOException("SERVICE_NOT_AVAILABLE", task.exception)
    }

}
