package com.news.sources;

import app.locale.LambdaBase;
import app.locale.NullChecks;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import zd.Function0;

public final class SourcesActivity$ViewModelStoreProvider extends LambdaBase implements Function0 {
    public final ComponentActivity $this_viewModels;

    public SourcesActivity$ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override // zd.Function0
    public final Object invoke() {
        ViewModelStore viewModelStore = this.$this_viewModels.getViewModelStore();
        NullChecks.checkExpressionValueIsNotNull(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
