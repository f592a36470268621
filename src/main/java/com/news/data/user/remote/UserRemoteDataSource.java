/*
 * Implements the remote user data source by wrapping each string in its request body type and
 * forwarding it, with the caller's continuation, to the Retrofit API.
 */
package com.news.data.user.remote;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UserRemoteDataSource implements IUserRemoteDataSource {
    private final UserApi api;

    public UserRemoteDataSource(UserApi api) {
        this.api = api;
    }

    @Override
    public Object updateUserLanguage(String language, Continuation<? super Unit> continuation) {
        Object result = api.updateUserLanguage(new UserLanguage(language), continuation);
        // Hand the suspension marker back to the caller
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // Reached when the call finished without suspending; the API's own result is dropped and
        // Unit returned, since these operations yield no value.
        return Unit.INSTANCE;
    }

    @Override
    public Object updateUserMessageToken(String token, Continuation<? super Unit> continuation) {
        Object result = api.updateUserMessageToken(new UserMessageToken(token), continuation);
        // Hand the suspension marker back to the caller
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
