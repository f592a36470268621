package app.subscription;

import android.view.View;

import com.google.android.material.bottomsheet.c_2;

import app.locale.NullChecks;

/**
 * Bound to the sheet's close icon. Unlike SubscribeClickListener, it only calls j0 and never
 * notifies the listener.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final SubscriptionBottomSheet bottomSheet;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = SubscriptionBottomSheet.defaultFlag;
        c_2 sheet = this.bottomSheet;
        NullChecks.checkNotNullParameter(sheet, "this$0");
        sheet.j0();
    }

    public DismissClickListener(SubscriptionBottomSheet subscriptionBottomSheet) {
        this.bottomSheet = subscriptionBottomSheet;
    }
}
