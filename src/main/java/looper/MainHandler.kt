/*
 * Builds handlers whose messages are asynchronous, so Android sync barriers do not hold them back,
 * and wraps one for the main looper in a coroutine dispatcher. On API 28 and later it uses
 * Handler.createAsync. Older releases try the hidden constructor that takes an async flag and fall
 * back to a plain handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package looper

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.android.HandlerDispatcher

object MainHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Creates an asynchronous handler for the looper, falling back to a plain one
     * when the asynchronous constructor is not available.
     */
    fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Reflection reaches createAsync; a failure on this path is not caught here and
            // propagates to the caller.
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.java
                )
                // The null callback means messages go to handleMessage; true marks every message
                // posted through this handler as asynchronous.
                constructor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }

    /**
     * This is built once at object initialization; any throwable from handler creation leaves it
     * null instead of failing the object's initialization.
     */
    private val dispatcher: HandlerDispatcher? =
        try {
            HandlerContext(createHandler(Looper.getMainLooper()))
        } catch (e: Throwable) {
            null
        }

}
