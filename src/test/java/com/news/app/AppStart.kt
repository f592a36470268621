/*
 * Launches the app from its launcher intent under Robolectric, with the news.backend.url property
 * pointing at a local Backend. Each activity is built from the intent that opened it, up to
 * visible. awaitNextScreen then waits for the activity the current screen starts next. When no new
 * screen appears, the last one is drawn to a PNG, and the backend is stopped whether or not the
 * run succeeds.
 */
package com.news.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README "Start"): runs the backend stand-in, launches the app from its launcher, follows
 * the screens it opens, prints the one it lands on and saves a screenshot of it to the file named by
 * the system property news.start.png (default target/start.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val backend = Backend.start(0)
        // Set before any activity is built, so every screen sees the local backend's address.
        System.setProperty("news.backend.url", backend.url())
        try {
            val app = ApplicationProvider.getApplicationContext<NewsApp>()
            // The !! fails the test if the package has no launcher activity.
            var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var screen: Activity
            do {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                // setup() takes the activity through create, start, resume and post-resume;
                // visible() attaches its window so it can be measured and drawn.
                screen = Robolectric.buildActivity(type, intent).setup().visible().get()
                println("Screen: ${type.name}")
                // A null from awaitNextScreen ends the walk, leaving screen as the last activity
                // opened.
                intent = awaitNextScreen() ?: break
            } while (true)
            val png = File(System.getProperty("news.start.png", "target/start.png"))
            // The quality of 100 is ignored for PNG, which is lossless.
            png.outputStream().use { draw(screen.window.decorView).compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Landed on ${screen.javaClass.name}; screenshot: ${png.absolutePath}")
        } finally {
            backend.stop()
        }
    }

    /** The next screen the app starts, once its background work has had time to finish. */
    private fun awaitNextScreen() = (1..300).firstNotNullOfOrNull {
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(ApplicationProvider.getApplicationContext<NewsApp>()).nextStartedActivity ?: run { Thread.sleep(10); null }
    }

    private fun draw(view: View): Bitmap {
        // createBitmap rejects a zero width or height, so the view must already be laid out.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
