/*
 * Counts the stored tags and reads the repository on the IO dispatcher.
 */
package app.subscription

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SubscriptionActivity.TagCountCoroutine(): Int =
    withContext(Dispatchers.IO) { tagsRepository.getTags().size }
