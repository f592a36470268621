package app.feedback;

import android.view.View;

import androidx.lifecycle.Observer;

import app.locale.NullChecks;

import com.google.android.material.snackbar.Snackbar;

import app.subscription.Event;

/**
 * For each Event whose content is an Integer string resource, shows at most one snackbar.
 */
public final class SnackbarObserver implements Observer {
    public final View view;
    public final int messageResId;

    public SnackbarObserver(View view, int messageResId) {
        this.view = view;
        this.messageResId = messageResId;
    }

    @Override
    public final void onChanged(Object obj) {
        Event event = (Event) obj;
        View $this$setupSnackbar = this.view;
        NullChecks.checkParameterNotNull($this$setupSnackbar, "$this_setupSnackbar");
        // Take the content only once
        Object content;
        // The event is marked handled before its content is used, so a repeated delivery gets null
        // and shows nothing.
        if (event.hasBeenHandled) {
            content = null;
        } else {
            event.hasBeenHandled = true;
            content = event.content;
        }
        // Content must be an Integer or null; any other type throws ClassCastException. Null
        // content shows nothing.
        Integer num = (Integer) content;
        if (num != null) {
            int it = num;

            String string = $this$setupSnackbar.getContext().getString(it);
            NullChecks.checkValueNotNull(string, "context.getString(it)");
            // messageResId is passed as the Snackbar duration here, while the text comes from the
            // event content.
            Snackbar.make($this$setupSnackbar, string, (int) messageResId).j();
        }

    }
}
