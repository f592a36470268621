/*
 * This is the session contract. Login and logout are delivered as flows of Result, while the
 * application data comes from a single suspend call that returns once. LogoutSource has the
 * collector-block shape a logout flow can be built from.
 */
package app.repository.coroutines

import com.news.data.AppData
import com.news.data.Result
import com.news.data.user.LoginRequest
import com.news.data.user.remote.UserData
import kotlinx.coroutines.flow.Flow

interface SessionRepository {

    /**
     * Both calls return a Flow instead of suspending. login takes the auth provider besides
     * the token.
     */
    fun login(token: String, provider: String?, loginRequest: LoginRequest): Flow<Result<UserData>>

    fun logout(): Flow<Result<Unit>>

    /**
     * The backend's application data, with the languages a user can choose.
     */
    suspend fun getApplication(): Result<AppData>
}
