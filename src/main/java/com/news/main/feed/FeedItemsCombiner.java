package com.news.main.feed;

import locale.LambdaBase;

import java.util.List;

import feedui.FeedItems;

import functions.TwoArgFunction;

/**
 * Holds no state, so the shared INSTANCE serves every caller.
 */
public final class FeedItemsCombiner
        extends LambdaBase
        implements TwoArgFunction {

    public static final FeedItemsCombiner INSTANCE = new FeedItemsCombiner();


    @Override
    public final Object invoke(Object sources, Object tags) {
        return new FeedItems((List) sources, (List) tags);

    }

    /**
     * Arity 2 matches invoke's two arguments.
     */
    public FeedItemsCombiner() {
        super(2);
    }


}
