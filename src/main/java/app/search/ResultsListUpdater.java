/*
 * Kotlin one-argument function that replaces the items held by a SearchKeywordAdapter with the
 * given list and redraws the adapter.
 */
package app.search;

import kotlin.jvm.internal.Lambda;

import com.news.main.search.SearchKeywordAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ResultsListUpdater extends Lambda implements Function1 {

    public final SearchKeywordAdapter owner;

    public ResultsListUpdater(SearchKeywordAdapter owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        List items = (List) o;
        List list;
        list = this.owner.items;
        // The adapter's own list is changed in place, so a null argument empties it rather than
        // leaving old entries.
        list.clear();
        if (items != null) {
            list.addAll(items);
        }
        this.owner.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

}
