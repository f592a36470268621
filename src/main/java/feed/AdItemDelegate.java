/*
 * A MultiType item delegate for NativeAd entries in a feed list. It inflates one NativeAdView row
 * per holder and binds each ad to that row.
 */
package feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.devapprove.a.ua.news.R;
import com.drakeet.multitype.ItemViewDelegate;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Shows a native ad of a feed list in its NativeAdView row.
 */
public final class AdItemDelegate extends ItemViewDelegate<NativeAd, AdItemDelegate.AdViewHolder> {
    @Override
    public AdViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself, and the cast requires
        // the layout's root to be a NativeAdView.
        return new AdViewHolder((NativeAdView) LayoutInflater.from(context).inflate(R.layout.item_native_ad, parent, false));
    }

    @Override
    public void onBindViewHolder(AdViewHolder holder, NativeAd ad) {
        // Rebinding a recycled row replaces the ad it showed before.
        holder.adView.setNativeAd(ad);
    }

    public static final class AdViewHolder extends RecyclerView.ViewHolder {
        public final NativeAdView adView;

        public AdViewHolder(NativeAdView adView) {
            super(adView);
            this.adView = adView;
        }
    }
}
