/*
 * Handles a possibly missing cached feed for a given id. A feed that is present is posted to the
 * view model's selected feed. A null feed launches LoadFeedCoroutine in the view model's scope to
 * fetch it by the stored id.
 */
package feed.details;

import androidx.lifecycle.ViewModelKt;

import com.news.data.feed.local.Feed;
import com.news.main.feed.details.FeedDetailsViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;

public final class FeedLoadLambda extends Lambda implements Function1 {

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
        if (feed == null) {
            FeedDetailsViewModel viewModel = fragment.getViewModel();
            // No cached feed: load it in the view model's scope
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFeedCoroutine(viewModel, feedId));
        } else {
            // postValue can be called from a background thread, and observers receive the value
            // later on the main thread.
            fragment.getViewModel().getSelectedFeed().postValue(feed);
        }

        return Unit.INSTANCE;
    }
}
