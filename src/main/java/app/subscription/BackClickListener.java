/*
 * Makes the toolbar's back arrow behave like the system back key by passing each navigation click
 * to the activity's back handling.
 */
package app.subscription;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final ToolbarActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ToolbarActivity toolbarActivity = this.activity;
        // Fails with an exception if the stored activity is null, before the back press is
        // forwarded.
        Intrinsics.checkNotNullParameter(toolbarActivity, "this$0");
        toolbarActivity.onBackPressed();
    }

    public BackClickListener(ToolbarActivity toolbarActivity) {
        this.activity = toolbarActivity;
    }
}
