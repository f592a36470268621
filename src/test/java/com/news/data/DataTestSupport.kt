/*
 * Shared test helpers: a Retrofit pointed at a Backend, and a blocking read of a LiveData under
 * Robolectric's paused main looper.
 */
package com.news.data

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.net.call.ResultCallAdapterFactory
import backend.Backend
import com.google.gson.GsonBuilder
import network.NetworkModule
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Retrofit built as SingletonComponentImpl builds it (interceptors, Gson, ResultCallAdapterFactory), on the backend stand-in. */
internal fun retrofitFor(backend: Backend): Retrofit = Retrofit.Builder()
    .client(OkHttpClient.Builder().addInterceptor(NetworkModule.authTokenInterceptor)
        .addInterceptor(NetworkModule.loggingInterceptor).build())
    .baseUrl(backend.url())
    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
    .addCallAdapterFactory(ResultCallAdapterFactory())
    .build()

/** The LiveData's value once Room has delivered it on the main looper. */
internal fun <T> LiveData<T>.await(): T {
    // The empty observer only makes the LiveData active, so that a Room-backed query starts
    // producing values.
    val observer = Observer<T> {}
    observeForever(observer)
    try {
        // At most 500 rounds with 10 ms sleeps, about 5 s, before giving up.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // Only a non-null value counts, so a LiveData that legitimately holds null always ends
            // in "no value".
            value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    } finally {
        // Runs on both the early return and the failure, so the observer never outlives the call.
        removeObserver(observer)
    }
}
