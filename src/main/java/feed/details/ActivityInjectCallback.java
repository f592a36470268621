package feed.details;

import com.news.main.feed.details.FeedDetailsActivity;

import d.b_2;

/**
 * Inject callback for activity.
 */

public final class ActivityInjectCallback implements b_2 {
    public final InjectableActivity activity;

    /**
     * Creates the callback for the given activity.
     */

    public ActivityInjectCallback(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        // The flag makes onDetailsActivityReady run at most once per activity.
        if (!this.activity.injected) {
            // Both casts must hold: g() must return a FeedDetailsActivityCallback and the activity
            // must be a FeedDetailsActivity, or a ClassCastException is thrown.
            this.activity.injected = true;
            ((FeedDetailsActivityCallback) this.activity.g()).onDetailsActivityReady((FeedDetailsActivity) this.activity);
        }
    }
}
