package com.news.data.user.local;

import androidx.lifecycle.LiveData;

import od.l_2;

import coroutines.context.d_2;

/**
 * Both reads return a single User, never a list.
 */
public interface UserDao {

    LiveData<User> observeUser();

    Object getUser(d_2<? super User> continuation);

    Object insert(User user, d_2<? super l_2> continuation);

    /**
     * Matches the stored row by id.
     */
    Object update(User user, d_2<? super l_2> continuation);
}
