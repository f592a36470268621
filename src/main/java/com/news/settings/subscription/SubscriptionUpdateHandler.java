/*
 * On any event, asks the billing client for product details built from the activity's product
 * params. A PurchaseUpdateListener bound to the activity receives the reply.
 */
package com.news.settings.subscription;

import kotlin.jvm.internal.Lambda;

import app.subscription.SubscriptionActivity;

import kotlin.Unit;

import com.android.billingclient.api.QueryProductDetailsParams;

import t8.PurchaseUpdateListener;

import kotlin.jvm.functions.Function1;

public final class SubscriptionUpdateHandler extends Lambda implements Function1 {
    public final SettingsSubscriptionActivity this$0;

    @Override
    public final Object invoke(Object event) {
        // Typed as the SubscriptionActivity base, where getBillingClient and productParams are
        // reached.
        SubscriptionActivity activity = this.this$0;
        // The query is asynchronous, so this returns before any details arrive.
        activity.getBillingClient().queryProductDetailsAsync((QueryProductDetailsParams) activity.productParams.getValue(), new PurchaseUpdateListener(activity));
        return Unit.INSTANCE;
    }

    public SubscriptionUpdateHandler(SettingsSubscriptionActivity settingsSubscriptionActivity) {
        super(1);
        this.this$0 = settingsSubscriptionActivity;
    }
}
