/*
 * A main-screen view model that adds nothing to BaseViewModel beyond rejecting a null session
 * repository.
 */
package com.news.main;

import kotlin.jvm.internal.Intrinsics;

import app.repository.coroutines.SessionRepository;

import com.news.base.BaseViewModel;

public final class MainViewModel extends BaseViewModel {
    public MainViewModel(SessionRepository sessionRepository) {
        super(sessionRepository);
        Intrinsics.checkNotNullParameter(sessionRepository, "authService");
    }
}
