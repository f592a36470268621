/*
 * Side effect applied to a login result: it writes the provider onto the returned user data, maps
 * it, and saves the mapped user through the repository's local store.
 */
package app.repository.coroutines

import com.news.data.Result
import com.news.data.user.UserMapper
import com.news.data.user.remote.UserData

/**
 * On a successful login, records the sign-in provider on the user data and saves it as the local
 * user. Failures leave the local user untouched.
 */
internal class LoginResultAction(
    private val provider: String?,
    private val repository: SessionRepositoryImpl
) : suspend (Result<UserData>) -> Unit {
    override suspend fun invoke(result: Result<UserData>) {
        if (result is Result.Success) {
            result.data?.let { userData ->
                userData.provider = provider
                // The provider is set on the response object itself, so later readers of the same
                // Result see it, and a null provider replaces any value that was there.
                UserMapper(userData).map()?.let { repository.userLocal.saveUser(it) }
            }
        }
    }
}
