/*
 * Holds the state behind the settings screen: the current user from UserRepository, the language
 * title, the premium flags and one event stream per action the screen can trigger. None of the
 * event streams is written in this class; SettingsActivity observes each one and performs the
 * matching navigation, sign-in or purchase query. The two boolean flags are plain fields rather
 * than LiveData, and the activity reads them in onCreate after it recreates itself.
 */
package com.news.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.news.base.BaseViewModel;
import com.news.data.user.local.User;

import kotlin.Unit;

import app.repository.coroutines.SessionRepository;
import app.repository.coroutines.UserRepository;

import kotlin.jvm.internal.Intrinsics;

import app.subscription.Event;

public final class SettingsViewModel extends BaseViewModel {
    public final UserRepository userRepository;
    /**
     * Comes straight from observeUser(), so it follows the repository's user; the activity
     * refreshes its menu on each value.
     */
    public final LiveData<User> user;
    public final MutableLiveData<String> languageTitle;
    public final MutableLiveData<Event<Unit>> facebookLoginEvent;
    public final MutableLiveData<Event<Unit>> googleSignInEvent;
    public final MutableLiveData<Event<Unit>> languageSettingsEvent;
    public final MutableLiveData<Event<Unit>> notificationSettingsEvent;
    public final MutableLiveData<Event<Unit>> subscriptionSettingsEvent;
    public final MutableLiveData<Event<Unit>> purchaseEvent;
    public final MutableLiveData<Event<Unit>> openAppUrlEvent;
    public final MutableLiveData<Event<Unit>> shareEvent;
    public final MutableLiveData<Event<Unit>> feedbackEvent;
    public final MutableLiveData<Event<Unit>> mediaLinksEvent;
    /**
     * premiumVisibleState is only ever set to true, when billing becomes ready. premiumState holds
     * the flag recomputed on billing and purchase events.
     */
    public final MutableLiveData<Boolean> premiumVisibleState;
    public final MutableLiveData<Boolean> premiumState;

    /**
     * Set by SettingsActivity just before recreate(). Because the view model outlives recreation,
     * the new activity turns them into results -2 and -3.
     */
    public boolean needsSourcesRedirect;
    public boolean needsRecreate;

    /**
     * authService goes to BaseViewModel first; both arguments must be non-null, and the checks run
     * after the superclass constructor has received authService.
     */
    public SettingsViewModel(UserRepository userRepository, SessionRepository authService) {
        super(authService);
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(authService, "authService");
        this.userRepository = userRepository;
        this.user = userRepository.observeUser();
        this.languageTitle = new MutableLiveData<>();
        this.facebookLoginEvent = new MutableLiveData<>();
        this.googleSignInEvent = new MutableLiveData<>();
        this.languageSettingsEvent = new MutableLiveData<>();
        this.notificationSettingsEvent = new MutableLiveData<>();
        this.subscriptionSettingsEvent = new MutableLiveData<>();
        this.purchaseEvent = new MutableLiveData<>();
        this.openAppUrlEvent = new MutableLiveData<>();
        this.shareEvent = new MutableLiveData<>();
        this.feedbackEvent = new MutableLiveData<>();
        this.mediaLinksEvent = new MutableLiveData<>();
        this.premiumVisibleState = new MutableLiveData<>();
        this.premiumState = new MutableLiveData<>();
    }
}
