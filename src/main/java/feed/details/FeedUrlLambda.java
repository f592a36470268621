package feed.details;

import com.news.data.feed.local.Feed;

import app.databinding.FeedDetailsBinding;
import app.locale.LambdaBase;
import app.locale.NullChecks;
import common.Unit;
import functions.UnaryFunction;

public final class FeedUrlLambda extends LambdaBase implements UnaryFunction {

    public final FeedDetailsFragment fragment;

    public FeedUrlLambda(FeedDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // A null feed throws when fullArticleLink is called.
        Feed feed = (Feed) o;
        FeedDetailsFragment fragment = this.fragment;
        FeedDetailsBinding binding = fragment.binding;
        // An unset binding throws rather than loading into nothing.
        if (binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reload only when the article link differs from the current URL, so repeated emissions of
        // the same feed do not restart the page.
        if (!NullChecks.areEqual(binding.webView.getUrl(), feed.fullArticleLink())) {
            FeedDetailsBinding binding1 = fragment.binding;
            if (binding1 == null) {
                NullChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding1.webView.loadUrl(feed.fullArticleLink());
        }

        return Unit.INSTANCE;
    }

}
