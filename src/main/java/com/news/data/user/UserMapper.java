/*
 * Converts a remote UserData into a local User entity for storage; a null source yields null.
 */
package com.news.data.user;

import com.news.data.Mapper;
import com.news.data.user.local.User;
import com.news.data.user.remote.UserData;

import kotlin.coroutines.Continuation;

public final class UserMapper implements Mapper<User> {
    private final UserData remote;

    public UserMapper(UserData userData) {
        remote = userData;
    }


    @Override
    public Object map(Continuation<? super User> continuation) {
        return Mapper.DefaultImpls.map(this, continuation);
    }

    @Override
    public User getMapping() {
        UserData userData = this.remote;
        if (userData != null) {
            // The local id is passed as 0; every other field is copied in the User constructor's
            // argument order, so any change to that constructor must keep this order.
            return new User(0, userData.getUid(), userData.getName(), userData.getPicture(), userData.getAnonymous(), userData.is_staff(), userData.is_superuser(), userData.getProvider(), userData.getPreferred_language());
        }
        return null;
    }
}
