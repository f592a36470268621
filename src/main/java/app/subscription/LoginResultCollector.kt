package app.subscription

import androidx.core.content.edit
import com.news.base.BaseViewModel
import com.news.data.Result
import com.news.data.user.remote.UserData
import kotlinx.coroutines.flow.FlowCollector
import utils.AppSettings

class LoginResultCollector(private val viewModel: BaseViewModel, private val onSuccess: () -> Unit) :
    FlowCollector<Result<UserData>> {
    override suspend fun emit(value: Result<UserData>) {
        when (value) {
            is Result.Success -> {
                AppSettings.preferences.edit {
                    // A success with no data or no api_token stores an empty string, replacing any
                    // earlier token.
                    putString("KEY_USER_TOKEN", value.data?.api_token ?: "")
                }
                // Runs only after the token write has been queued.
                onSuccess()
            }
            is Result.Loading -> {
                // ObservableField.set lets loading updates arrive from a background thread.
                viewModel.loading.set(value.isLoading)
            }
            is Result.AuthError -> {
                viewModel.emitNotAuthenticated()
            }
            is Result.Error -> {
                // Retry logs in again (fresh token, then login), and onSuccess runs once that succeeds.
                viewModel.errorEvent.setValue(Event(MessageApiError(value, true) { viewModel.refreshTokenAndRetry(onSuccess) }))
            }
        }
    }
}
