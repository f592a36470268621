/*
 * Retry predicate that allows another try only for IOExceptions and only for attempts 0 to 2.
 */
package app.feedback

import java.io.IOException
import kotlinx.coroutines.delay

class RetryOnIoErrorSideEffect {
    suspend operator fun invoke(cause: Throwable, attempt: Long): Boolean =
        if (cause is IOException && attempt < 3L) {
            // The pause grows linearly: attempts 0, 1 and 2 wait 2, 4 and 6 seconds.
            delay(2000L * (attempt + 1L))
            true
        } else {
            false
        }
}
