/*
 * Reacts to ViewPager page selection in the details activity by marking the feed at the selected
 * position as read. It does this by running MarkFeedReadContinuation in the coroutine scope of the
 * activity's view model.
 */
package feed.details;

import androidx.viewpager.widget.ViewPager;

import androidx.lifecycle.ViewModelKt;

import com.news.main.feed.details.FeedDetailsActivity;
import com.news.main.feed.details.FeedDetailsActivityViewModel;

import feeddetails.MarkFeedReadContinuation;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Only onPageSelected acts; the other two are no-ops.
 */
public final class FeedPageChangeListener implements ViewPager.OnPageChangeListener {

    public final FeedDetailsActivity activity;
    public final List<Long> feedIds;

    public FeedPageChangeListener(FeedDetailsActivity activity, List<Long> feedIds) {
        this.activity = activity;
        this.feedIds = feedIds;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageSelected(int position) {
        FeedDetailsActivityViewModel viewModel = (FeedDetailsActivityViewModel) activity.viewModel.getValue();
        // The pager position indexes straight into feedIds, so the pages must follow this list's
        // order. A position past the end of the list throws.
        Long feedId = feedIds.get(position);
        // Mark the shown feed read in the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarkFeedReadContinuation(viewModel, feedId));
    }

    @Override
    public final void onPageScrolled(int position, float v, int i1) {
    }

}
