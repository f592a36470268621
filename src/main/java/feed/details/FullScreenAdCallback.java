package feed.details;

import android.net.Uri;
import android.util.Log;

import ads.AdError;

/**
 * The link opens after the ad either fails to show or is dismissed; showing it only logs.
 */
public final class FullScreenAdCallback extends android.support.v4.media.a_2 {

    public final Uri url;
    public final FeedDetailsFragment fragment;

    public FullScreenAdCallback(FeedDetailsFragment fragment, Uri url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final void A(AdError error) {
        Log.e("onAdFailedToShowFullScreenContent", "" + error);
        // Opening the link here keeps a failed ad from blocking it.
        FeedDetailsFragment.startViewIntent(this.fragment, url);
    }

    @Override
    public final void E() {
        Log.e("onAdShowedFullScreenContent", "onAdShowedFullScreenContent");
    }

    @Override
    public final void w() {
        Log.e("onAdDismissedFullScreenContent", "onAdDismissedFullScreenContent");
        FeedDetailsFragment.startViewIntent(this.fragment, url);
    }

}
