/*
 * Load callback for one interstitial request. Success stores the ad on MainActivity and failure
 * clears the field, so the activity only ever holds an ad that loaded.
 */
package main.ui;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.news.main.MainActivity;

/**
 * Keeps the loaded push interstitial on MainActivity, which shows it when its content starts.
 */
public final class InterstitialCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    public InterstitialCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        activity.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Clearing also drops any ad left from an earlier load.
        activity.interstitialAd = null;
    }
}
