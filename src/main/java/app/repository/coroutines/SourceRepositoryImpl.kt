/*
 * Keeps news sources in step across the server, the local store and Firebase push topics.
 * getSourcesFlow emits the local list and then the remote one, and each successful list is saved
 * locally. updateSources and setAllChecked(true) pass sources to syncTopics, which shares the
 * saved topic set under KEY_SAVED_PUSH_TOPICS with setAllChecked(false), the only other writer of
 * that key. Checked-source reads go straight to the local source.
 */
package app.repository.coroutines

import androidx.core.content.edit
import androidx.lifecycle.LiveData
import app.feedback.LiveDataUtilsKt.buildPipeline
import com.google.firebase.messaging.FirebaseMessaging
import com.news.data.Result
import com.news.data.source.SourceMapper
import com.news.data.source.local.ISourceLocalDataSource
import com.news.data.source.local.Source
import com.news.data.source.remote.ISourceRemoteDataSource
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import utils.AppSettings

class SourceRepositoryImpl(
    private val remoteSource: ISourceRemoteDataSource,
    private val localSource: ISourceLocalDataSource
) : SourceRepository {

    /**
     * When allChecked is false, every saved topic is unsubscribed and the saved set is cleared.
     * This includes the fixed ones.
     */
    override suspend fun setAllChecked(allChecked: Boolean) {
        if (allChecked) {
            // coroutineScope waits for the launched job, so this returns only after topics are
            // synced.
            coroutineScope {
                launch {
                    val result = localSource.getSources()
                    if (result is Result.Success) {
                        // A failed local read or a null list skips the sync, so the saved topics
                        // stay as they were.
                        result.data?.let { syncTopics(it) }
                    }
                }
            }
        } else {
            val prefs = AppSettings.preferences
            // A missing key reads as an empty set, so with nothing saved no topic is unsubscribed.
            val currentTopics = prefs.getStringSet("KEY_SAVED_PUSH_TOPICS", setOf()) ?: setOf()
            val messaging = FirebaseMessaging.getInstance()
            // The tasks returned by unsubscribeFromTopic are not awaited; the saved set is cleared
            // right after, whatever their outcome.
            currentTopics.forEach { topic ->
                messaging.unsubscribeFromTopic(topic)
            }
            prefs.edit {
                putStringSet("KEY_SAVED_PUSH_TOPICS", setOf())
            }
        }
    }

    /**
     * Any exception ends the flow once its stack trace is printed.
     */
    override fun getSourcesFlow() = flow {
        // The remote response is mapped to Source rows, so the same list type is emitted and saved.
        emit(when (val result = remoteSource.fetchSources()) {
            is Result.Success -> Result.Success(SourceMapper(result.data.results).mapping)
            is Result.Error -> result
            is Result.AuthError -> result
            is Result.Loading -> result
        })
    }.onStart {
        // Local sources are emitted before the remote fetch. onEach writes back every success,
        // including this local one.
        emit(localSource.getSources())
    }.onEach { result ->
        if (result is Result.Success) {
            // A Success with null data is still passed downstream but is not saved.
            result.data?.let { localSource.saveSources(it) }
        }
    }.let(::buildPipeline).catch { it.printStackTrace() }

    /**
     * This reads once; observeCheckedSources gives the LiveData that follows later changes.
     */
    override suspend fun getCheckedSources(): List<Source> = localSource.getCheckedSources()

    override fun observeCheckedSources(): LiveData<List<Source>> = localSource.observeCheckedSources()

    override suspend fun updateSources(sources: List<Source>) {
        coroutineScope {
            launch {
                // Topics are synced before the local store is updated.
                syncTopics(sources)
                // If syncTopics throws, this update is skipped and the local checked flags keep
                // their old values.
                localSource.updateSources(sources)
            }
        }
    }

    // Saves the wanted push topics and subscribes/unsubscribes the difference to the previously saved ones
    private fun syncTopics(sources: List<Source>) {
        val prefs = AppSettings.preferences
        // A null or missing saved set reads as empty, so every wanted topic counts as new and is
        // subscribed.
        val currentTopics = prefs.getStringSet("KEY_SAVED_PUSH_TOPICS", setOf()) ?: setOf()
        // all, new and the app topic are always kept, so they stay subscribed even when no source
        // is checked.
        val wantedTopics = setOf("all", "new", AppSettings.appTopic()) + sources
            .filter { it.checked }
            .map { it.domain }
        // Example: saved {all, new, a} and checked b gives subscribe b, unsubscribe a.
        val toSubscribe = wantedTopics - currentTopics
        val toUnsubscribe = currentTopics - wantedTopics

        // The new set is saved before the subscribe calls, whose tasks are not awaited.
        prefs.edit {
            // The saved set is replaced whole, so duplicate domains collapse to one entry and
            // unchecked domains drop out.
            putStringSet("KEY_SAVED_PUSH_TOPICS", wantedTopics)
        }

        val messaging = FirebaseMessaging.getInstance()
        // Only topics absent from the saved set are subscribed, so a second call with the same
        // sources makes no subscribe or unsubscribe calls.
        toSubscribe.forEach { topic ->
            messaging.subscribeToTopic(topic)
        }

        toUnsubscribe.forEach { topic ->
            messaging.unsubscribeFromTopic(topic)
        }
    }
}
