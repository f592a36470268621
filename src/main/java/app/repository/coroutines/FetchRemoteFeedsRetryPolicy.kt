/*
 * Decides whether to retry after a failure: only I/O failures qualify, only while the attempt is
 * below 3, and only after a growing delay.
 */
package app.repository.coroutines

import java.io.IOException
import kotlinx.coroutines.delay

internal class FetchRemoteFeedsRetryPolicy {
    @Suppress("MagicNumber")
    suspend operator fun invoke(
        error: Throwable,
        attempt: Long
    ): Boolean = if (error is IOException && attempt < 3) {
        // Attempts 0, 1 and 2 wait 2000, 4000 and 6000 ms before the retry.
        delay(2000 * (attempt + 1))
        true
    } else {
        false
    }
}
