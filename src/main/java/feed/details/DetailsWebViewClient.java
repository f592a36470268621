/*
 * Intercepts link taps inside the article WebView and opens http or https URLs through the
 * fragment instead of loading them in place. For users who are not premium, it puts an
 * interstitial ad first. The ad path sets the view model's loading flag and hands off to
 * AdLoadCallback, which clears the flag again. onPageFinished also clears the flag and pads the
 * bottom of the page.
 */
package feed.details;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.devapprove.a.ua.news.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.di2.DebugConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import utils.AppSettings;

public final class DetailsWebViewClient extends WebViewClient {

    public final FeedDetailsFragment fragment;

    public DetailsWebViewClient(FeedDetailsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        boolean isWebUrl;
        boolean isPremium = false;
        if (!StringsKt.startsWith(String.valueOf(request != null ? request.getUrl() : null), "http://", false) && !StringsKt.startsWith(String.valueOf(request != null ? request.getUrl() : null), "https://", false)) {
            isWebUrl = false;
        } else {
            isWebUrl = true;
        }

        if (isWebUrl) {
            Uri url = request != null ? request.getUrl() : null;
            if (url != null) {
                // The debug override forces premium. Otherwise the stored preference decides, and
                // it reads as false when it was never saved.
                if (!DebugConfig.PREMIUM_OVERRIDE) {
                    SharedPreferences sharedPreferences = AppSettings.preferences;
                    isPremium = sharedPreferences.getBoolean("KEY_IS_PREMIUM", false);
                } else {
                    isPremium = true;
                }
                FeedDetailsFragment fragment = this.fragment;
                if (isPremium) {
                    FeedDetailsFragment.openUri(fragment, url);
                } else {
                    // Show an interstitial ad before opening the link
                    fragment.getViewModel().loading.set(true);
                    Context context = fragment.requireContext();
                    String string = fragment.getString(R.string.adMobInterstitial);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.adMobInterstitial)");
                    AdRequest.Builder builder = new AdRequest.Builder();
                    AdRequest adRequest = builder.build();
                    InterstitialAd.load(context, string, adRequest, new AdLoadCallback(fragment, url));
                }
            }
        }
        // Returning true tells the WebView that this code handled the URL, so only non-web schemes
        // go on to load in the view itself.
        return isWebUrl;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        FeedDetailsFragment fragment = this.fragment;
        fragment.getViewModel().loading.set(false);
        if (view != null) {
            // Runs a JavaScript URL on the finished page that sets 50px of bottom padding on the
            // document body.
            view.loadUrl("javascript:(function(){ document.body.style.paddingBottom = '50px'})();");
        }
    }

}
