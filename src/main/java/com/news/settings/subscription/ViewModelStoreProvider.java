/*
 * The lazy view model holder invokes this to learn which store keeps the view model, and each call
 * reads the store again from the held activity.
 */
package com.news.settings.subscription;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the activity's ViewModelStore. The view model therefore lives as long as that store,
 * including across rotation.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        // Zero arity, for a Function0.
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.$this_viewModels.getViewModelStore();
        // A null store fails here, before a view model is created.
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "viewModelStore");
        // Because this is the activity's own store, later lookups from this activity find the same
        // view model instance.
        return viewModelStore;
    }
}
