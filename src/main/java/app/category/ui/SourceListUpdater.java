package app.category.ui;

import com.news.data.source.local.Source;
import com.news.main.category.SourcesAdapter;

import collections.CollectionUtils;
import core.Unit;
import functions.Function1;
import runtime.Lambda;
import app.locale.NullChecks;

import java.util.ArrayList;
import java.util.List;

/**
 * Replaces the adapter's sources with the new list, sorted by position.
 */
public final class SourceListUpdater extends Lambda implements Function1 {
    public final SourcesAdapter adapter;

    public SourceListUpdater(SourcesAdapter sourcesAdapter) {
        super(1);
        this.adapter = sourcesAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        List<Source> list = (List) obj;
        // Unlike the category updater, there is no null branch here; a null list goes on to the
        // sort.
        NullChecks.checkNotNullExpressionValue(list, "list");
        List<Source> sorted = CollectionUtils.sortedWith(list, new SourcePositionComparator());
        SourcesAdapter sourcesAdapter = this.adapter;
        ArrayList items = sourcesAdapter.items;
        items.clear();
        items.addAll(sorted);
        sourcesAdapter.refresh();
        return Unit.INSTANCE;
    }
}
