package com.news.intro.tags;

import app.locale.m_2;

import androidx.activity.ComponentActivity;

import zd.a_2;

/**
 * Construction only stores the activity; reading from it waits until b() is called.
 */
public final class TagsExtrasProvider extends m_2 implements a_2 {
    public final ComponentActivity activity;

    public TagsExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object b() {
        return this.activity.r();
    }
}
