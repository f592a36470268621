package com.news.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface Mapper<T> {

    @Suppress("UNCHECKED_CAST")
    suspend fun map(): T =
        withContext(Dispatchers.Default) {
            // Returns mapping as is; only the read moves to the Default dispatcher.
            mapping as T
        }

    val mapping: T
}
