/*
 * Declares local user storage: a LiveData of the stored user and a suspending save.
 */
package com.news.data.user.local;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface IUserLocalDataSource {

    LiveData<User> observeUser();

    Object saveUser(User user, Continuation<? super Unit> continuation);
}
