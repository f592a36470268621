/*
 * Captures the arguments of one FeedListViewModel.load call as a no-argument Kotlin function, so
 * the same load can run later with the same params, refresh flag and timestamp.
 */
package com.news.main.feed.list;

import rc.FeedPageSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeedLoadAction extends Lambda implements Function0 {
    public FeedLoadAction(FeedListViewModel model, FeedPageSource feedParams, boolean forceRefresh, Long timestamp) {
        // Arity 0 matches Function0.
        super(0);
        this.model = model;
        this.feedParams = feedParams;
        this.forceRefresh = forceRefresh;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        FeedListViewModel model = this.model;
        FeedPageSource params = this.feedParams;
        boolean refresh = this.forceRefresh;
        Long timestamp = this.timestamp;
        // invoke returns Unit, with no result from the load.
        model.load(params, refresh, timestamp);
        return Unit.INSTANCE;
    }

    public final FeedListViewModel model;
    public final FeedPageSource feedParams;
    public final boolean forceRefresh;
    public final Long timestamp;
}
