package com.news.main.feed.details;

import core.Unit;

import functions.Function0;

import runtime.Lambda;

/**
 * Deferred call to FeedDetailsViewModel.refresh with the flag fixed at construction; invoke always
 * returns Unit.
 */
public final class FeedDetailsRefreshAction extends Lambda implements Function0 {

    public final FeedDetailsViewModel viewModel;
    public final boolean forceRefresh;

    public FeedDetailsRefreshAction(FeedDetailsViewModel viewModel, boolean forceRefresh) {
        super(0);
        this.viewModel = viewModel;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public Object invoke() {
        this.viewModel.refresh(forceRefresh);
        return Unit.INSTANCE;
    }

}
