package com.news.main;

import app.locale.l_2;
import app.locale.m_2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.q0_2;

import zd.a_2;

/**
 * Holds only the activity and reads its default factory on each call to b(), so it can be built in
 * a field initializer.
 */
public final class MainDefaultFactoryProvider extends m_2 implements a_2 {
    public final ComponentActivity activity;

    public MainDefaultFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object b() {
        q0_2.b_2 factory = this.activity.q();
        l_2.e(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
