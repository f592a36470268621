package com.news.settings

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Idles the main looper until the condition holds (work on other threads posts back to it). */
internal fun awaitUntil(condition: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("condition not met")
}
