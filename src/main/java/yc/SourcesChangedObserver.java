/*
 * Turns any sources-changed signal into an options-menu rebuild for the given activity.
 */
package yc;

import android.app.Activity;

import androidx.lifecycle.Observer;

/**
 * Rebuilds the options menu when the sources or their checks change, so "select all" / "skip all"
 * follow them.
 */
public final class SourcesChangedObserver implements Observer<Boolean> {
    public final Activity activity;

    public SourcesChangedObserver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean changed) {
        // The emitted value is ignored: true, false and null all rebuild the menu.
        activity.invalidateOptionsMenu();
    }
}
