/*
 * Invoked lazily, so the extras are read from the held activity only when the view model is first
 * requested, not when this object is constructed.
 */
package com.news.settings.subscription;

import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Passes the activity's default creation extras to the factory. Unlike the other two providers, it
 * applies no null check.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
    /**
     * The activity whose extras are read, held for this object's lifetime.
     */
    public final ComponentActivity $this_viewModels;

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels.getDefaultViewModelCreationExtras();
    }
}
