/*
 * Retrofit interface whose two suspending calls both send a PATCH to the same user endpoint,
 * differing only in the request body object.
 */
package com.news.data.user.remote;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.PATCH;
import retrofit2.http.Body;

public interface UserApi {
    @PATCH("/api/v2020.02/mine/user")
    Object updateUserLanguage(@Body UserLanguage language, Continuation<? super Unit> continuation);

    @PATCH("/api/v2020.02/mine/user")
    Object updateUserMessageToken(@Body UserMessageToken messageToken, Continuation<? super Unit> continuation);
}
