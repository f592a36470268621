/*
 * Activity helpers for showing a retry message on the toolbar view and for sharing plain text
 * through the system chooser.
 */
package app.feedback;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.subscription.ToolbarActivity;

import com.devapprove.a.ua.news.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityUtils {
    public static final DefaultRetryAction defaultRetryAction = DefaultRetryAction.INSTANCE;

    public static final void showToolbarMessage(ToolbarActivity toolbarActivity, String message, Function0<Unit> retryAction) {
        Intrinsics.checkNotNullParameter(retryAction, "retryAction");
        // If the activity has no view with the toolbar id, the message is silently not shown.
        View rootView = toolbarActivity.findViewById(R.id.toolbar);
        if (rootView != null) {
            // runOnUiThread is used, so callers may invoke this from a background thread and the
            // snackbar still runs on the UI thread.
            toolbarActivity.runOnUiThread(new RetrySnackbar(rootView, message, retryAction));
        }
    }

    public static final void shareText(FragmentActivity activity, String text) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            intent.setType("text/plain");
            // Wrapping the intent in a chooser makes the user pick a target each time instead of
            // falling back on a default share app.
            Intent createChooser = Intent.createChooser(intent, activity.getResources().getText(R.string.send_to));
            activity.startActivity(createChooser);
        } catch (Exception ignored) {
            // Sharing failures are ignored
        }
    }
}
