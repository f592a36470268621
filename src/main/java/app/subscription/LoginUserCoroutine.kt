/*
 * Logs a user in from a BaseViewModel by sending the login id, the mapped provider data of the
 * current Firebase user and the messaging token to authService.login, then letting
 * LoginResultCollector handle each emitted result.
 */
package app.subscription

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.news.base.BaseViewModel
import com.news.data.user.AuthProviderMapper
import com.news.data.user.LoginRequest
import kotlinx.coroutines.tasks.await
import utils.AppSettings

suspend fun BaseViewModel.LoginUserCoroutine(loginId: String, onSuccess: () -> Unit) {
    // Any failure here sends a null auth token instead of stopping the login.
    val authToken = try {
        FirebaseAuth.getInstance().currentUser?.let { AuthProviderMapper(it.providerData).map() }
    } catch (e: java.lang.Exception) {
        null
    }

    val instanceToken = try {
        // If the token fetch fails, an empty token is sent and login still goes ahead.
        FirebaseMessaging.getInstance().token.await()
    } catch (e: java.lang.Exception) {
        ""
    }

    authService.login(loginId,authToken, LoginRequest(instanceToken,AppSettings.language)).collect(LoginResultCollector(this, onSuccess))
}
