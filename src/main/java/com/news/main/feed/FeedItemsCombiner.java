/*
 * Two-argument function that pairs a list of sources and a list of tags into one FeedItems value.
 */
package com.news.main.feed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import feedui.FeedItems;

import kotlin.jvm.functions.Function2;

public final class FeedItemsCombiner
        extends Lambda
        implements Function2 {

    public static final FeedItemsCombiner INSTANCE = new FeedItemsCombiner();


    @Override
    public final Object invoke(Object sources, Object tags) {
        // Either cast throws ClassCastException on a non-List argument.
        return new FeedItems((List) sources, (List) tags);

    }

    public FeedItemsCombiner() {
        super(2);
    }


}
