/*
 * Flow body for login: one API call with the token and the request, whose result becomes the
 * flow's only element.
 */
package app.repository.coroutines

import com.news.data.Result
import com.news.data.user.LoginRequest
import com.news.data.user.remote.UserData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the login result once, failures included; the token goes out as the Authorization header.
 */
internal class LoginSource(
    private val repository: SessionRepositoryImpl,
    private val token: String,
    private val request: LoginRequest
) : suspend (FlowCollector<Result<UserData>>) -> Unit {
    override suspend operator fun invoke(it: FlowCollector<Result<UserData>>) {
        it.emit(repository.api.login(token, request))
    }
}
