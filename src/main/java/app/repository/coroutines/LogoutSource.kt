/*
 * A logout flow body: it removes the token key from the shared preferences, then emits a single
 * Result.Success, so collectors see success only after the key is gone.
 */
package app.repository.coroutines

import androidx.core.content.edit
import com.news.data.Result
import kotlinx.coroutines.flow.FlowCollector
import utils.AppSettings

/**
 * Ends the session on this device: the API token saved at login is dropped, so later calls go out
 * without it. There is no logout call on the server.
 */
internal class LogoutSource : suspend (FlowCollector<Result<Unit>>) -> Unit {
    override suspend operator fun invoke(it: FlowCollector<Result<Unit>>) {
        AppSettings.preferences.edit { remove("KEY_USER_TOKEN") }
        it.emit(Result.Success(Unit))
    }
}
