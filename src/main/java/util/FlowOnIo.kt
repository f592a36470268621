package util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Runs the upstream of this flow on the IO dispatcher.
 */
fun <T> Flow<T>.flowOnIo(): Flow<T> = flowOn(Dispatchers.IO)
