@file:JvmName("FlowErrors")

package app.repository.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * Flow.catch for the Java repositories, which can't name it (catch is a Java keyword).
 */
fun <T> catchErrors(flow: Flow<T>, handler: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> = flow.catch(handler)
