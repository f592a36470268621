package feed.details;

import com.google.android.gms.internal.ads.ng;
import com.news.main.feed.details.FeedDetailsViewModel;

import app.locale.m_2;

import zd.a_2;

/**
 * Launches the feed coroutine for a feed id in the view model's scope.
 */

public final class LoadFeedLambda extends m_2 implements a_2 {
    public final FeedDetailsViewModel viewModel;
    public final long feedId;

    public LoadFeedLambda(FeedDetailsViewModel viewModel, long feedId) {
        super(0);
        this.viewModel = viewModel;
        this.feedId = feedId;
    }

    @Override
    public final Object b() {
        FeedDetailsViewModel viewModel = this.viewModel;
        // Every call starts a new LoadFeedCoroutine in the view model's scope; earlier ones for
        // the same id are not cancelled here.
        ng.w(ng.u(viewModel), null, 0, new LoadFeedCoroutine(viewModel, this.feedId, null), 3);
        return od.l_2.a;
    }
}
