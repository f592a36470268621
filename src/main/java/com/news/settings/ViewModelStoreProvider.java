package com.news.settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import functions.Function0;

import runtime.LambdaBase;
import app.locale.NullChecks;

/**
 * Ties the view model to the activity's store, so it outlives recreate(); the result flags depend
 * on that.
 */
public final class ViewModelStoreProvider extends LambdaBase implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        NullChecks.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
