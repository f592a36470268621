package com.news.main.feed.details;

import com.news.base.BaseViewModel;

import app.repository.coroutines.FeedRepository;
import app.repository.coroutines.SessionRepository;

import app.locale.NullChecks;

/**
 * Screen-level view model for feed details; both constructor arguments must be non-null, and the
 * session repository goes to BaseViewModel.
 */
public final class FeedDetailsActivityViewModel extends BaseViewModel {

    public final FeedRepository feedRepository;

    public FeedDetailsActivityViewModel(FeedRepository feedRepository, SessionRepository authService) {
        super(authService);
        NullChecks.checkNotNullParameter(feedRepository, "feedRepository");
        NullChecks.checkNotNullParameter(authService, "authService");
        this.feedRepository = feedRepository;
    }

}
