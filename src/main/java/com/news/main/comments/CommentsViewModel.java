package com.news.main.comments;

import app.locale.NullChecks;

import com.news.base.BaseViewModel;

import app.repository.coroutines.SessionRepository;

public final class CommentsViewModel extends BaseViewModel {


    /**
     * super receives authService before this null check runs.
     */
    public CommentsViewModel(SessionRepository authService) {
        super(authService);
        NullChecks.checkParam(authService, "authService");
    }

}
