package com.news.intro.tags;

import app.locale.l_2;
import app.locale.m_2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.s0_2;

import zd.a_2;

/**
 * Holds only the activity and reads its view model store on each call to b(), so construction
 * touches nothing else.
 */
public final class TagsViewModelStoreProvider extends m_2 implements a_2 {
    public final ComponentActivity activity;

    public TagsViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object b() {
        s0_2 store = this.activity.B();
        l_2.e(store, "viewModelStore");
        return store;
    }
}
