/*
 * Tracks the interstitial shown before a link opens. Once the ad is dismissed, or if it fails to
 * show, the stored URL is opened through the fragment. A successful show only writes a log entry.
 */
package feed.details;

import android.net.Uri;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {

    public final Uri url;
    public final FeedDetailsFragment fragment;

    public FullScreenAdCallback(FeedDetailsFragment fragment, Uri url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        Log.e("onAdFailedToShowFullScreenContent", "" + error);
        // Opening the link here means it still opens when the ad cannot appear.
        FeedDetailsFragment.openUri(this.fragment, url);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.e("onAdShowedFullScreenContent", "onAdShowedFullScreenContent");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.e("onAdDismissedFullScreenContent", "onAdDismissedFullScreenContent");
        FeedDetailsFragment.openUri(this.fragment, url);
    }

}
