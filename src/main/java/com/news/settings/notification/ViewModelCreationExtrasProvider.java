/*
 * Reads the held activity's default CreationExtras on each call, so the extras reflect the
 * activity when the view model is created, not when this object is built.
 */
package com.news.settings.notification;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the activity's default CreationExtras, which ViewModelLazy uses as its extras producer.
 */
public final class ViewModelCreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelCreationExtrasProvider(final ComponentActivity activity) {
        // Zero arity, as for any Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
