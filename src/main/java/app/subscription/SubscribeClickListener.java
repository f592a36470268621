package app.subscription;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bound to the buy button. It calls dismiss, then openSettings, but only if a listener is attached at
 * that moment.
 */
public final class SubscribeClickListener implements View.OnClickListener {
    public final SubscriptionBottomSheet bottomSheet;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = SubscriptionBottomSheet.defaultFlag;
        SubscriptionBottomSheet subscriptionBottomSheet = this.bottomSheet;
        Intrinsics.checkNotNullParameter(subscriptionBottomSheet, "this$0");
        subscriptionBottomSheet.dismiss();
        SubscriptionBottomSheet.SubscriptionListener subscriptionListener = subscriptionBottomSheet.listener;
        if (subscriptionListener != null) {
            subscriptionListener.openSettings();
        }
    }

    public SubscribeClickListener(SubscriptionBottomSheet subscriptionBottomSheet) {
        this.bottomSheet = subscriptionBottomSheet;
    }
}
