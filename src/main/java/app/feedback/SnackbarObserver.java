package app.feedback;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.snackbar.Snackbar;

import app.subscription.Event;

/**
 * For each Event whose content is an Integer string resource, shows at most one snackbar, for the
 * given Snackbar duration.
 */
public final class SnackbarObserver implements Observer {
    public final View view;
    public final int duration;

    public SnackbarObserver(View view, int duration) {
        this.view = view;
        this.duration = duration;
    }

    @Override
    public final void onChanged(Object obj) {
        Event event = (Event) obj;
        View $this$setupSnackbar = this.view;
        Intrinsics.checkNotNullParameter($this$setupSnackbar, "$this_setupSnackbar");
        // Take the content only once
        Object content;
        // The event is marked handled before its content is used, so a repeated delivery gets null
        // and shows nothing.
        if (event.handled) {
            content = null;
        } else {
            event.handled = true;
            content = event.content;
        }
        // Content must be an Integer or null; any other type throws ClassCastException. Null
        // content shows nothing.
        Integer num = (Integer) content;
        if (num != null) {
            int it = num;

            String string = $this$setupSnackbar.getContext().getString(it);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(it)");
            Snackbar.make($this$setupSnackbar, string, duration).show();
        }

    }
}
