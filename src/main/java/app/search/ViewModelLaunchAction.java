package app.search;

import app.locale.LambdaBase;

import com.google.android.gms.internal.ads.ng;
import com.news.main.search.SearchViewModel;

import core.Unit;

import functions.Func0;

/** Launches a coroutine in the view model's scope. */
public final class ViewModelLaunchAction extends LambdaBase implements Func0 {

    public final SearchViewModel viewModel;

    public ViewModelLaunchAction(SearchViewModel viewModel) {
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
        ng.w(
            ng.u(viewModel),
            null,
            0,
            new LoadTopTagsCoroutine(viewModel, null),
            3
        );
        return Unit.INSTANCE;
    }

}
