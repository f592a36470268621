package app.subscription;

import android.view.View;

import app.locale.NullChecks;

/**
 * Bound to the buy button. It calls j0, then openSettings, but only if a listener is attached at
 * that moment.
 */
public final class SubscribeClickListener implements View.OnClickListener {
    public final SubscriptionBottomSheet bottomSheet;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = SubscriptionBottomSheet.defaultFlag;
        SubscriptionBottomSheet subscriptionBottomSheet = this.bottomSheet;
        NullChecks.checkNotNullParameter(subscriptionBottomSheet, "this$0");
        subscriptionBottomSheet.j0();
        SubscriptionBottomSheet.SubscriptionListener subscriptionListener = subscriptionBottomSheet.listener;
        if (subscriptionListener != null) {
            subscriptionListener.openSettings();
        }
    }

    public SubscribeClickListener(SubscriptionBottomSheet subscriptionBottomSheet) {
        this.bottomSheet = subscriptionBottomSheet;
    }
}
