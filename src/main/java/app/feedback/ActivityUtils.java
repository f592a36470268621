package app.feedback;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.x_2;

import app.subscription.ToolbarActivity;

import com.devapprove.a.ua.news.R;

public final class ActivityUtils {
    public static final DefaultRetryAction defaultRetryAction = DefaultRetryAction.INSTANCE;

    public static final void showToolbarMessage(ToolbarActivity toolbarActivity, String message, zd.a_2 retryAction) {
        ae.l_2.f(retryAction, "retryAction");
        // Nothing is shown when the activity has no toolbar view.
        View rootView = toolbarActivity.findViewById(R.id.toolbar);
        if (rootView != null) {
            // runOnUiThread lets callers invoke this from a background thread.
            toolbarActivity.runOnUiThread(new RetrySnackbar(rootView, message, retryAction));
        }
    }

    public static final void shareText(x_2 activity, String text) {
        ae.l_2.f(activity, "<this>");
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", text);
            intent.setType("text/plain");
            // Wrapped in a chooser so the user picks the target app each time.
            Intent createChooser = Intent.createChooser(intent, activity.getResources().getText(R.string.send_to));
            activity.startActivity(createChooser);
        } catch (Exception ignored) {
            // Sharing failures are ignored
        }
    }
}
