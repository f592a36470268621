package app.search;

import app.locale.LambdaBase;

import com.news.main.search.SearchFragment;

import core.Unit;

import functions.Func0;

/** Tells the search fragment's view model to observe its feeds. */
public final class SearchRefreshAction extends LambdaBase implements Func0 {

    public final SearchFragment fragment;

    public SearchRefreshAction(SearchFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The view model is looked up on each call rather than held by this action.
        int i = SearchFragment.DEFAULT_INDEX;
        fragment.getViewModel().observeFeeds();
        return Unit.INSTANCE;
    }

}
