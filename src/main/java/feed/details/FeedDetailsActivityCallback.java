/*
 * Declares a hook that is called with the details activity once that activity is ready.
 */
package feed.details;

import com.news.main.feed.details.FeedDetailsActivity;

public interface FeedDetailsActivityCallback {

    void onDetailsActivityReady(FeedDetailsActivity activity);

}
