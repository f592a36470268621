/*
 * Runs the subscription settings screen. It binds the layout to a lazily created
 * SettingsSubscriptionViewModel and reacts to three event streams: billing becoming ready, a
 * purchase being acknowledged, and the view model's subscriptionRequests, which go to
 * SubscriptionUpdateHandler. onCreate sets up the binding and toolbar. The observers are
 * registered in setupContent with this activity as lifecycle owner, so they stop delivering once
 * the activity is destroyed.
 */
package com.news.settings.subscription;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import com.devapprove.a.ua.news.R;

import app.subscription.EventObserver;
import app.subscription.PurchasesLoadListener;

import app.databinding.SettingsSubscriptionBindingBase;

import kotlin.Unit;

import com.android.billingclient.api.QueryProductDetailsParams;

import xc.SettingsSubscriptionBaseActivity;

import kotlin.jvm.functions.Function1;

public final class SettingsSubscriptionActivity extends SettingsSubscriptionBaseActivity {
    public static final int initialFlag = 0;
    /**
     * Assigned in onCreate from the inflated layout and reused for the view model, the lifecycle
     * owner and the toolbar.
     */
    public SettingsSubscriptionBindingBase binding;
    /**
     * ViewModelLazy creates the view model on the first getValue() and keeps it in this activity's
     * ViewModelStore. Every later getValue() here, and the layout binding, share that one
     * instance, and it survives configuration changes.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsSubscriptionViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this), new CreationExtrasProvider(this));

    @Override
    public final void setupContent() {
        // Queries the product details once billing is ready, handing the price to PriceHandler
        final class BillingReadyHandler extends Lambda implements Function1 {
            public BillingReadyHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                SettingsSubscriptionActivity activity = SettingsSubscriptionActivity.this;
                // A fresh PriceHandler is built on each billing-ready event, and the query runs
                // again each time that event arrives.
                PriceHandler priceHandler = new PriceHandler(activity);
                // The product query's price goes to PriceHandler, which passes the string
                // it receives to the view model's price.
                activity.getBillingClient().queryProductDetailsAsync((QueryProductDetailsParams) activity.productParams.getValue(), new PurchasesLoadListener(priceHandler));
                return Unit.INSTANCE;
            }
        }
        // EventObserver wraps the handler so that it receives the payload of each billingReady
        // event, which the handler ignores.
        billingReady.observe(this, new EventObserver<>(new BillingReadyHandler()));
        // Closes the screen with result code -3 once the purchase is acknowledged
        final class PurchaseAcknowledgedHandler extends Lambda implements Function1 {
            public PurchaseAcknowledgedHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                Activity activity = SettingsSubscriptionActivity.this;
                activity.setResult(-3);
                // Finishing right after setResult makes the result reach the caller when this
                // screen closes.
                activity.finish();
                return Unit.INSTANCE;
            }
        }
        purchaseAcknowledged.observe(this, new EventObserver<>(new PurchaseAcknowledgedHandler()));
        ((SettingsSubscriptionViewModel) this.viewModel.getValue()).subscriptionRequests.observe(this, new ObserverWrapper(new SubscriptionUpdateHandler(this)));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflates activity_subscription_settings, makes it the content view and returns its
        // generated binding.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_subscription_settings);
        Intrinsics.checkExpressionValueIsNotNull(contentView, "setContentView(this, R.l…ty_subscription_settings)");
        (this.binding = (SettingsSubscriptionBindingBase) contentView).setViewModel((SettingsSubscriptionViewModel) this.viewModel.getValue());
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Without a lifecycle owner, LiveData used in layout expressions, such as the view model's
        // price, would not update the views.
        viewDataBinding.setLifecycleOwner(this);
        SettingsSubscriptionBindingBase settingsSubscriptionBindingBase = this.binding;
        if (settingsSubscriptionBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The toolbar sits inside an included layout, so it is reached through
        // binding.toolbar.toolbar and titled with the subscription settings string.
        setupToolbarRes(settingsSubscriptionBindingBase.toolbar.toolbar, R.string.subscription_settings_title);
    }
}
