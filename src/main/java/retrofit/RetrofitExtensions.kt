/*
 * Throws an exception only after the coroutine has suspended and been resumed by a task dispatched
 * on Dispatchers.Default, so the throw never happens synchronously in the caller's frame.
 */
package retrofit

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

/**
 * Suspends and rethrows the exception after a dispatch on [Dispatchers.Default].
 */
internal suspend fun Exception.suspendAndThrow(): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            continuation.intercepted().resumeWithException(this@suspendAndThrow)
        })
        // With the suspension marker returned, the function never returns normally; only the
        // dispatched runnable resumes it, with the exception.
        COROUTINE_SUSPENDED
    }
}
