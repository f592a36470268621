/*
 * Handles the result of loading an interstitial ad for a tapped link. On success it clears the
 * fragment's loading flag, attaches a full-screen callback that carries the same URL, and shows
 * the ad. On failure it clears the flag and opens the URL at once.
 */
package feed.details;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadCallback extends InterstitialAdLoadCallback {

    public final Uri url;
    public final FeedDetailsFragment fragment;

    public AdLoadCallback(FeedDetailsFragment fragment, Uri url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        FeedDetailsFragment fragment = this.fragment;
        fragment.getViewModel().loading.set(false);
        // The URL is passed on, so after a successful load the link opens only when the ad is
        // dismissed or fails to show.
        interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(fragment, this.url));
        FragmentActivity activity = fragment.requireActivity();
        interstitialAd.show(activity);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        FeedDetailsFragment fragment = this.fragment;
        fragment.getViewModel().loading.set(false);
        FeedDetailsFragment.openUri(this.fragment, url);
    }

}
