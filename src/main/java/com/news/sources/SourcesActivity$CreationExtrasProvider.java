package com.news.sources;

import app.locale.LambdaBase;

import androidx.activity.ComponentActivity;

import zd.Function0;

public final class SourcesActivity$CreationExtrasProvider extends LambdaBase implements Function0 {
    public final ComponentActivity $this_viewModels;

    public SourcesActivity$CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override // zd.Function0
    public final Object invoke() {
        return this.$this_viewModels.getDefaultViewModelCreationExtras();
    }
}
