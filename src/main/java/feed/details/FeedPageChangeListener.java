package feed.details;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.internal.ads.ng;
import com.news.main.feed.details.FeedDetailsActivity;
import com.news.main.feed.details.FeedDetailsActivityViewModel;

import java.util.List;

/**
 * Only b acts; a and c are no-ops.
 */
public final class FeedPageChangeListener implements ViewPager.i_2 {

    public final FeedDetailsActivity activity;
    public final List<Long> feedIds;

    public FeedPageChangeListener(FeedDetailsActivity activity, List<Long> feedIds) {
        this.activity = activity;
        this.feedIds = feedIds;
    }

    @Override
    public final void a(int i) {
    }

    @Override
    public final void b(int position) {
        FeedDetailsActivityViewModel viewModel = (FeedDetailsActivityViewModel) activity.viewModelLazy.getValue();
        // position indexes straight into feedIds, so the list must follow page order; a position
        // past its end throws.
        Long feedId = feedIds.get(position);
        // Select the shown feed in the view model's scope
        ng.w(ng.u(viewModel), null, 0, new SelectFeedCoroutine(viewModel, feedId, null), 3);
    }

    @Override
    public final void c(float v, int i1) {
    }

}
