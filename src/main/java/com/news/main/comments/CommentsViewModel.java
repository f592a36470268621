/*
 * View model for the comments screen that adds nothing to BaseViewModel beyond a non-null check on
 * its session repository.
 */
package com.news.main.comments;

import kotlin.jvm.internal.Intrinsics;

import com.news.base.BaseViewModel;

import app.repository.coroutines.SessionRepository;

public final class CommentsViewModel extends BaseViewModel {


    public CommentsViewModel(SessionRepository authService) {
        super(authService);
        Intrinsics.checkNotNullParameter(authService, "authService");
    }

}
