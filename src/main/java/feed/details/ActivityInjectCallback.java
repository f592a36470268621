package feed.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.news.main.feed.details.FeedDetailsActivity;

/**
 * Inject callback for activity.
 */

public final class ActivityInjectCallback implements OnContextAvailableListener {
    public final InjectableActivity activity;

    /**
     * Creates the callback for the given activity.
     */

    public ActivityInjectCallback(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag makes onDetailsActivityReady run at most once per activity.
        if (!this.activity.injected) {
            // Both casts must hold: generatedComponent() must return a FeedDetailsActivityCallback and the activity
            // must be a FeedDetailsActivity, or a ClassCastException is thrown.
            this.activity.injected = true;
            ((FeedDetailsActivityCallback) this.activity.generatedComponent()).onDetailsActivityReady((FeedDetailsActivity) this.activity);
        }
    }
}
