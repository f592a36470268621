/*
 * Kotlin Function0 that, each time it is invoked, launches LoadFeedCoroutine for its feed id in
 * the view model's viewModelScope and returns Unit.
 */
package feed.details;

import androidx.lifecycle.ViewModelKt;

import com.news.main.feed.details.FeedDetailsViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Launches the feed coroutine for a feed id in the view model's scope.
 */

public final class LoadFeedLambda extends Lambda<Unit> implements Function0<Unit> {
    public final FeedDetailsViewModel viewModel;
    public final long feedId;

    public LoadFeedLambda(FeedDetailsViewModel viewModel, long feedId) {
        super(0);
        this.viewModel = viewModel;
        this.feedId = feedId;
    }

    @Override
    public final Unit invoke() {
        FeedDetailsViewModel viewModel = this.viewModel;
        // CoroutineStart.DEFAULT schedules the coroutine at once. The returned Job is dropped, so
        // the work ends on completion or when the view model's scope is cancelled.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFeedCoroutine(viewModel, this.feedId));
        return Unit.INSTANCE;
    }
}
