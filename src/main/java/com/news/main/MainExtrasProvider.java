package com.news.main;

import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Construction only stores the activity; reading from it waits until invoke() is called.
 */
public final class MainExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public MainExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
