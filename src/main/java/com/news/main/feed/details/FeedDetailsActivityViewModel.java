/*
 * Holds the feed repository for the details screen and hands the session repository to
 * BaseViewModel; a null for either argument throws at construction.
 */
package com.news.main.feed.details;

import com.news.base.BaseViewModel;

import app.repository.coroutines.FeedRepository;
import app.repository.coroutines.SessionRepository;

import kotlin.jvm.internal.Intrinsics;

public final class FeedDetailsActivityViewModel extends BaseViewModel {

    public final FeedRepository feedRepository;

    public FeedDetailsActivityViewModel(FeedRepository feedRepository, SessionRepository authService) {
        super(authService);
        Intrinsics.checkNotNullParameter(feedRepository, "feedRepository");
        Intrinsics.checkNotNullParameter(authService, "authService");
        this.feedRepository = feedRepository;
    }

}
