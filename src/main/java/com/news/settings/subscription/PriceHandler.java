/*
 * Takes a price string and stores it in the subscription view model's price LiveData, reaching the
 * view model through the activity's lazy holder.
 */
package com.news.settings.subscription;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class PriceHandler extends Lambda implements Function1 {
    public final SettingsSubscriptionActivity this$0;

    @Override
    public final Object invoke(Object object) {
        String str = (String) object;
        // A null price fails here, before the view model is touched.
        Intrinsics.checkParameterIsNotNull(str, "it");
        int flag = SettingsSubscriptionActivity.initialFlag;
        // getValue builds the view model on first access, so this call may be the one that creates
        // it.
        SettingsSubscriptionViewModel viewModel = (SettingsSubscriptionViewModel) this.this$0.viewModel.getValue();
        viewModel.price.setValue(str);
        return Unit.INSTANCE;
    }

    public PriceHandler(SettingsSubscriptionActivity settingsSubscriptionActivity) {
        super(1);
        this.this$0 = settingsSubscriptionActivity;
    }
}
