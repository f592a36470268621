/*
 * Builds a share link for a feed item. The article URL plus an articleId query parameter becomes
 * the deep link of a Firebase dynamic link under the configured host prefix. The link gets Android
 * parameters for this package and, when an App Store id is configured, iOS parameters. The
 * short-link request then completes in FeedLinkCompleteListener, which shares the result.
 */
package feed.details;

import android.net.Uri;

import com.devapprove.a.ua.news.R;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.news.data.feed.local.Feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DynamicLinkLambda extends Lambda implements Function1 {

    public final FeedDetailsFragment fragment;

    public DynamicLinkLambda(FeedDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Feed feed = (Feed) o;
        Intrinsics.checkNotNullParameter(feed, "feed");
        FeedDetailsFragment fragment = this.fragment;
        Uri.Builder uriBuilder = Uri.parse(feed.fullArticleLink()).buildUpon();
        // For example, an article link ending in /a for feed id 42 becomes /a?articleId=42.
        Uri link = uriBuilder.appendQueryParameter("articleId", String.valueOf(feed.getId())).build();
        FirebaseDynamicLinks dynamicLinks = FirebaseDynamicLinks.getInstance();
        DynamicLink.Builder builder = dynamicLinks.createDynamicLink();
        builder.setLink(link);
        String host = "https://";
        String hostName = fragment.getString(R.string.dynamicLinkHostName);
        String domainUriPrefix = host + hostName;
        builder.setDomainUriPrefix(domainUriPrefix);
        String packageName = fragment.requireContext().getPackageName();
        builder.setAndroidParameters(new DynamicLink.AndroidParameters.Builder(packageName).setMinimumVersion(382).build());
        String appStore = fragment.getString(R.string.appStoreID);
        Intrinsics.checkNotNullExpressionValue(appStore, "getString(R.string.appStoreID)");
        // An empty App Store id resource skips the iOS parameters, which leaves a link with
        // Android parameters only.
        boolean isAppStore = appStore.length() > 0;
        if (isAppStore) {
            String iosID = fragment.getString(R.string.iosPackageName);
            builder.setIosParameters(new DynamicLink.IosParameters.Builder(iosID)
                    .setAppStoreId(fragment.getString(R.string.appStoreID)).setMinimumVersion("7.6").build());
        }
        // Request the short link; the listener shares it when done
        builder.buildShortDynamicLink().addOnCompleteListener(new FeedLinkCompleteListener(fragment));

        return Unit.INSTANCE;
    }

}
