package feed.details;

import com.google.android.gms.internal.ads.ng;
import com.news.data.feed.local.Feed;
import com.news.main.feed.details.FeedDetailsViewModel;

import app.locale.LambdaBase;
import common.Unit;
import functions.UnaryFunction;

public final class FeedLoadLambda extends LambdaBase implements UnaryFunction {

    public final long feedId;
    public final FeedDetailsFragment fragment;

    public FeedLoadLambda(FeedDetailsFragment fragment, long feedId) {
        super(1);
        this.fragment = fragment;
        this.feedId = feedId;
    }

    @Override
    public final Object invoke(Object o) {
        Feed feed = (Feed) o;
        FeedDetailsFragment fragment = this.fragment;
        // A null feed triggers a load, while a present one is pushed straight to feedData.
        if (feed == null) {
            FeedDetailsViewModel viewModel = fragment.getViewModel();
            // No cached feed: load it in the view model's scope
            ng.w(ng.u(viewModel), null, 0, new LoadFeedCoroutine(viewModel, feedId, null), 3);
        } else {
            // No load is started when a feed is already present.
            fragment.getViewModel().feedData.i(feed);
        }

        return Unit.INSTANCE;
    }
}
