/*
 * Returns whatever getDefaultViewModelProviderFactory yields on the held activity. An activity
 * that overrides that getter, as the Hilt base activities here do, therefore decides which factory
 * builds the view model.
 */
package com.news.settings.subscription;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the activity's default ViewModel factory to ViewModelLazy. It runs only when the view
 * model is first requested, not when the field is initialized.
 */
public final class DefaultFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public DefaultFactoryProvider(ComponentActivity componentActivity) {
        // Zero arity marks a no-argument function.
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        // A null factory fails here with a named expression, not later inside ViewModelLazy.
        Intrinsics.checkExpressionValueIsNotNull(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        // Returned as Object to fit the raw Function0 signature.
        return defaultViewModelProviderFactory;
    }
}
