package com.news.sources;

import app.locale.LambdaBase;
import app.locale.NullChecks;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import zd.Function0;

public final class SourcesActivity$DefaultFactoryProvider extends LambdaBase implements Function0 {
    public final ComponentActivity $this_viewModels;

    public SourcesActivity$DefaultFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override // zd.Function0
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        NullChecks.checkExpressionValueIsNotNull(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
