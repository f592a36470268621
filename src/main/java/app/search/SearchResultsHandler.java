package app.search;

import app.locale.LambdaBase;
import app.locale.NullChecks;

import com.google.android.gms.internal.ads.ng;
import com.news.main.search.SearchFragment;
import com.news.main.search.SearchViewModel;

import core.Unit;

import functions.Func1;

import java.util.List;

/** Launches a coroutine in the view model's scope with the received list. */
public final class SearchResultsHandler extends LambdaBase implements Func1 {

    public final SearchFragment fragment;

    public SearchResultsHandler(SearchFragment owner) {
        super(1);
        this.fragment = owner;
    }

    @Override
    public final Object invoke(Object o) {
        List it = (List) o;
        // A null list is rejected before the view model is touched.
        NullChecks.checkNotNull(it, "it");
        int i = SearchFragment.DEFAULT_INDEX;
        SearchViewModel model = fragment.getViewModel();
        // KeywordsUpdateCoroutine receives the same list object that arrived here.
        ng.w(ng.u(model), null, 0, new KeywordsUpdateCoroutine(model, it, null), 3);
        return Unit.INSTANCE;
    }

}
