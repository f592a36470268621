/*
 * Kotlin function of no arguments that, when invoked, asks the search fragment's view model to
 * start observing feeds and returns Unit.
 */
package app.search;

import kotlin.jvm.internal.Lambda;

import com.news.main.search.SearchFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/** Tells the search fragment's view model to observe its feeds. */
public final class SearchRefreshAction extends Lambda implements Function0 {

    public final SearchFragment fragment;

    public SearchRefreshAction(SearchFragment fragment) {
        // super(0) gives Kotlin's Lambda base class an arity of zero, matching Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = SearchFragment.DEFAULT_INDEX;
        fragment.getViewModel().observeFeeds();
        return Unit.INSTANCE;
    }

}
