package network

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The interceptors every API call goes through (added to the OkHttp client in this order).
 */
object NetworkModule {
    @JvmField
    val logInterceptor = LogInterceptor()

    @JvmField
    val retryInterceptor: Interceptor = HttpLoggingInterceptor()
}
