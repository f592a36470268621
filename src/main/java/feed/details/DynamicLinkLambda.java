package feed.details;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.devapprove.a.ua.news.R;
import com.google.android.gms.internal.ads.af0;
import com.google.android.gms.internal.ads.pe2;
import com.news.data.feed.local.Feed;

import app.locale.LambdaBase;
import app.locale.NullChecks;
import appcore.CoreApp;
import common.Unit;
import functions.UnaryFunction;
import links.DynamicLinksClient;
import linksimpl.DynamicLinksImpl;

public final class DynamicLinkLambda extends LambdaBase implements UnaryFunction {

    public final FeedDetailsFragment fragment;

    public DynamicLinkLambda(FeedDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Feed feed = (Feed) o;
        NullChecks.checkNotNullParameter(feed, "feed");
        FeedDetailsFragment fragment = this.fragment;
        Uri.Builder uriBuilder = Uri.parse(feed.fullArticleLink()).buildUpon();
        // The article id goes on as a query parameter; a link ending /story with id 42 becomes
        // /story?articleId=42.
        Uri link = uriBuilder.appendQueryParameter("articleId", String.valueOf(feed.getId())).build();
        DynamicLinksClient dynamicLinks;
        // getInstance is called under the DynamicLinksClient class lock.
        synchronized (DynamicLinksClient.class) {
            dynamicLinks = DynamicLinksClient.getInstance(CoreApp.getInstance());
        }
        af0 builder = dynamicLinks.createLink();
        ((Bundle) builder.c).putParcelable("link", link);
        String host = "https://";
        String hostName = fragment.getString(R.string.dynamicLinkHostName);
        String domainUriPrefix = pe2.b(host, hostName);
        // Only a subdomain of at least three lowercase letters or digits under app.goo.gl or
        // page.link matches.
        boolean shortDomain = domainUriPrefix.matches("(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl$");
        if (!shortDomain) {
            shortDomain = domainUriPrefix.matches("(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link$");
        }

        if (shortDomain) {
            ((Bundle) builder.b).putString("domain", domainUriPrefix.replace(host, ""));
        }

        ((Bundle) builder.b).putString("domainUriPrefix", domainUriPrefix);
        CoreApp.getInstance();
        Bundle pars = new Bundle();
        CoreApp coreApp = CoreApp.getInstance();
        // Checked before the app context is read for the package name.
        coreApp.ensureNotDeleted();
        String packageName = coreApp.context.getPackageName();
        pars.putString("apn", packageName);
        pars.putInt("amv", 382);
        ((Bundle) builder.c).putAll(pars);
        String appStore = fragment.getString(R.string.appStoreID);
        NullChecks.checkNotNullExpressionValue(appStore, "getString(R.string.appStoreID)");
        // iOS parameters are added only when appStoreID is non-empty.
        boolean isAppStore = appStore.length() > 0;
        if (isAppStore) {
            String iosID = fragment.getString(R.string.iosPackageName);
            Bundle pars2 = new Bundle();
            pars2.putString("ibi", iosID);
            pars2.putString("isi", fragment.getString(R.string.appStoreID));
            pars2.putString("imv", "7.6");
            ((Bundle) builder.c).putAll(pars2);
        }
        Bundle params = (Bundle) builder.b;
        String key = params.getString("apiKey");
        // Throws unless an apiKey is already in the params bundle; nothing in this method puts one
        // there.
        if (key == null) {
            throw new IllegalArgumentException("Missing API key. Set with setApiKey().");
        } else {
            DynamicLinksImpl linksImpl = (DynamicLinksImpl) builder.a;
            Uri uri = (Uri) params.getParcelable("dynamicLink");
            // Fails only when both domainUriPrefix is empty and no dynamicLink Uri is set.
            if (TextUtils.isEmpty(params.getString("domainUriPrefix")) && uri == null) {
                throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix() or setDynamicLinkDomain().");
            }

            DynamicLinksImpl.ShortLinkRequest request = new DynamicLinksImpl.ShortLinkRequest(params);
            // Request the short link; the listener shares it when done
            linksImpl.api.c(1, request).addOnCompleteListener(new FeedLinkCompleteListener(fragment));
        }

        return Unit.INSTANCE;
    }

}
