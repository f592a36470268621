/*
 * OkHttp interceptor that reads the token from AppSettings on every request, so a login or logout
 * takes effect on the very next call.
 */
package network

import okhttp3.Interceptor
import okhttp3.Response
import utils.AppSettings

/**
 * Sends the API token saved at login ("KEY_USER_TOKEN") as the Authorization header of the
 * user's own ("mine/") endpoints. Requests that set the header themselves, such as login, keep it.
 */
class AuthTokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = AppSettings.preferences.getString("KEY_USER_TOKEN", null)
        // The request passes unchanged when there is no token, when the caller already set
        // Authorization, or when the path lacks "/mine/"; e.g. "/api/mine/profile" gets the
        // header.
        if (token == null || request.header("Authorization") != null || !request.url.encodedPath.contains("/mine/")) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Authorization", token).build())
    }
}
