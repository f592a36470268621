/*
 * Passes the SessionRepository to BaseViewModel and exposes the repository's user LiveData without
 * changing it.
 */
package com.news.base.auth;

import androidx.lifecycle.LiveData;

import com.news.base.BaseViewModel;
import com.news.data.user.local.User;

import app.repository.coroutines.SessionRepository;
import app.repository.coroutines.UserRepository;

/**
 * View model of the sign-in sheet: the signed-in user (the sheet closes once it is no longer
 * anonymous) and, from BaseViewModel, the login retry after a Firebase sign-in.
 */
public final class AuthViewModel extends BaseViewModel {
    public final LiveData<User> user;

    public AuthViewModel(UserRepository userRepository, SessionRepository authService) {
        super(authService);
        // This is taken once, at construction; the LiveData itself carries later changes to the
        // user.
        this.user = userRepository.observeUser();
    }
}
