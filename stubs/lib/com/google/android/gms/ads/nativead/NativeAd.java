// Plain stand-in for Google Mobile Ads, an ad service that can't be reached here. A
// native ad with no content of its own.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
