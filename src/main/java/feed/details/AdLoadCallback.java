package feed.details;

import android.net.Uri;

import androidx.fragment.app.x_2;

import adload.AdLoadListener;
import ads.LoadAdError;
import interstitial.InterstitialAd;

public final class AdLoadCallback extends AdLoadListener {

    public final Uri url;
    public final FeedDetailsFragment fragment;

    public AdLoadCallback(FeedDetailsFragment fragment, Uri url) {
        this.fragment = fragment;
        this.url = url;
    }

    /**
     * The content callback is set before show, so dismissing the ad opens url.
     */
    @Override
    public final void onAdLoaded(Object o) {
        InterstitialAd interstitialAd = (InterstitialAd) o;
        FeedDetailsFragment fragment = this.fragment;
        fragment.getViewModel().loading.e(false);
        interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(fragment, this.url));
        x_2 activity = fragment.V();
        interstitialAd.show(activity);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        FeedDetailsFragment fragment = this.fragment;
        // Loading is cleared on both outcomes; on failure the link opens directly with no ad.
        fragment.getViewModel().loading.e(false);
        FeedDetailsFragment.startViewIntent(this.fragment, url);
    }

}
