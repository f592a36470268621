// Plain stand-in for Google Mobile Ads, an ad service that can't be reached here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
