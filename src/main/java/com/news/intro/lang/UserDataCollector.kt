/*
 * Passes each login Result to the view model: non-null success data goes to userResult, and
 * anything else goes to handleResult with a RetryLoginAction.
 */
package com.news.intro.lang

import com.news.data.Result
import com.news.data.user.remote.UserData
import app.subscription.Event
import kotlinx.coroutines.flow.FlowCollector

class UserDataCollector<T>(private val model: IntroLangViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value is cast to Result<UserData>, whatever T is.
        when (val result = value as Result<UserData>) {
            is Result.Success -> {
                result.data?.let {
                    model.userResult.value = Event(it)
                }
            }
            else -> model.handleResult(
                result,
                RetryLoginAction(model)
            )
        }
    }
}
