// Plain stand-in for Google Mobile Ads, an ad service that can't be reached here.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
