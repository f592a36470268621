/*
 * map() evaluates mapping on Dispatchers.Default, moving getter work off the caller's thread.
 */
package com.news.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface Mapper<T> {

    suspend fun map(): T =
        withContext(Dispatchers.Default) {
            mapping
        }

    val mapping: T
}
