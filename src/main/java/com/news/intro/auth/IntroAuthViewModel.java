/*
 * Holds the intro authentication screen's event streams, each value wrapped in Event: snackbar
 * messages carrying an Integer and a signal to navigate to the language screen.
 */
package com.news.intro.auth;

import androidx.lifecycle.MutableLiveData;

import app.repository.coroutines.SessionRepository;

import com.news.base.BaseViewModel;

import app.subscription.Event;

import kotlin.Unit;

public final class IntroAuthViewModel extends BaseViewModel {
    public final MutableLiveData<Event<Integer>> snackbarEvent = new MutableLiveData<>();

    public final MutableLiveData<Event<Unit>> navigateToLang = new MutableLiveData<>();

    public IntroAuthViewModel(SessionRepository authService) {
        super(authService);
    }
}
