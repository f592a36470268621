package com.news.data.user.local;

import androidx.lifecycle.LiveData;

import od.l_2;

import coroutines.context.d_2;

/**
 * Local store of the signed-in user.
 */
public interface IUserLocalDataSource {

    /**
     * Emits the stored user again after every change.
     */
    LiveData<User> observeUser();

    Object saveUser(User user, d_2<? super l_2> continuation);
}
