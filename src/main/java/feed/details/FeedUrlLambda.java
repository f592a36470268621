/*
 * Loads a feed's article link into the fragment's WebView. It skips the load when the view already
 * shows exactly that URL, so receiving the same feed again does not reload the page.
 */
package feed.details;

import com.news.data.feed.local.Feed;

import app.databinding.FeedDetailsBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeedUrlLambda extends Lambda implements Function1 {

    public final FeedDetailsFragment fragment;

    public FeedUrlLambda(FeedDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Feed feed = (Feed) o;
        FeedDetailsFragment fragment = this.fragment;
        FeedDetailsBinding binding = fragment.binding;
        // A null binding throws an uninitialized-property error, so this must run only after the
        // fragment has set its binding.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (!Intrinsics.areEqual(binding.webView.getUrl(), feed.fullArticleLink())) {
            FeedDetailsBinding binding1 = fragment.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding1.webView.loadUrl(feed.fullArticleLink());
        }

        return Unit.INSTANCE;
    }

}
