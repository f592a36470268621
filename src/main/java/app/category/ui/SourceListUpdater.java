/*
 * Replaces the sources adapter's contents with a received list sorted by position, and redraws the
 * whole list.
 */
package app.category.ui;

import com.news.data.source.local.Source;
import com.news.main.category.SourcesAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SourceListUpdater extends Lambda implements Function1 {
    public final SourcesAdapter adapter;

    public SourceListUpdater(SourcesAdapter sourcesAdapter) {
        super(1);
        this.adapter = sourcesAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        List<Source> list = (List) obj;
        // Unlike the category updater, a null list is rejected here and throws rather than
        // emptying the adapter.
        Intrinsics.checkNotNullExpressionValue(list, "list");
        List<Source> sorted = CollectionsKt.sortedWith(list, new SourcePositionComparator());
        SourcesAdapter sourcesAdapter = this.adapter;
        ArrayList items = sourcesAdapter.items;
        items.clear();
        items.addAll(sorted);
        // A full refresh is needed because the items are replaced wholesale rather than diffed;
        // for instance, positions 2, 0, 1 display as 0, 1, 2.
        sourcesAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
