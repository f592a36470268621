/*
 * Room DAO contract for the user table, with a LiveData observer and suspending read, insert and
 * update.
 */
package com.news.data.user.local;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface UserDao {

    LiveData<User> observeUser();

    Object getUser(Continuation<? super User> continuation);

    Object insert(User user, Continuation<? super Unit> continuation);

    Object update(User user, Continuation<? super Unit> continuation);
}
