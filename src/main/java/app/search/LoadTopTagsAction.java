/*
 * A no-argument function object bound to one SearchViewModel. Calling it starts top-tag loading in
 * that view model's scope and hands back Unit.
 */
package app.search;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.news.main.search.SearchViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/** Launches a coroutine in the view model's scope. */
public final class LoadTopTagsAction extends Lambda implements Function0 {

    public final SearchViewModel viewModel;

    public LoadTopTagsAction(SearchViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    /**
     * Each call starts a new LoadTopTagsCoroutine for the held view model; repeated calls are not
     * merged here.
     */
    @Override
    public final Object invoke() {
        SearchViewModel viewModel;
        viewModel = this.viewModel;
        // CoroutineStart.DEFAULT schedules the coroutine right away; invoke returns without
        // waiting for it to finish.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadTopTagsCoroutine(viewModel, null));
        return Unit.INSTANCE;
    }

}
