/*
 * Declares suspending operations that send the user's language or message token to a remote store.
 */
package com.news.data.user.remote;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface IUserRemoteDataSource {
    Object updateUserLanguage(String language, Continuation<? super Unit> continuation);

    Object updateUserMessageToken(String token, Continuation<? super Unit> continuation);
}
