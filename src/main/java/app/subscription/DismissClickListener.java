package app.subscription;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bound to the sheet's close icon. Unlike SubscribeClickListener, it only calls dismiss and never
 * notifies the listener.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final SubscriptionBottomSheet bottomSheet;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = SubscriptionBottomSheet.defaultFlag;
        BottomSheetDialogFragment sheet = this.bottomSheet;
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        sheet.dismiss();
    }

    public DismissClickListener(SubscriptionBottomSheet subscriptionBottomSheet) {
        this.bottomSheet = subscriptionBottomSheet;
    }
}
