/*
 * Two shared interceptor instances, exposed to Java as static fields; the logging one keeps its
 * default level, which logs nothing until a level is set.
 */
package network

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The interceptors every API call goes through (added to the OkHttp client in this order).
 */
object NetworkModule {
    @JvmField
    val authTokenInterceptor = AuthTokenInterceptor()

    @JvmField
    val loggingInterceptor: Interceptor = HttpLoggingInterceptor()
}
