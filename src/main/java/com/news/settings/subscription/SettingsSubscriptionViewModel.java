package com.news.settings.subscription;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import com.news.base.BaseViewModel;

import app.subscription.Event;

import kotlin.Unit;

import app.repository.coroutines.SessionRepository;

public final class SettingsSubscriptionViewModel extends BaseViewModel {
    /**
     * Starts out null until PriceHandler passes it the price from the product query.
     */
    public final MutableLiveData<String> price = new MutableLiveData<>(null);
    /**
     * The activity observes this. Each Event posted here starts one purchase flow.
     */
    public final MutableLiveData<Event<Unit>> subscriptionRequests = new MutableLiveData<>();

    public SettingsSubscriptionViewModel(SessionRepository sessionRepository) {
        super(sessionRepository);
        Intrinsics.checkParameterIsNotNull(sessionRepository, "authService");
    }
}
