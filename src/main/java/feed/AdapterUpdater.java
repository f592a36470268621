/*
 * A Function1 that replaces all of a MultiTypeAdapter's items with a new list and redraws every
 * row.
 */
package feed;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands a feed list's new rows (feeds with ads among them) to its adapter.
 */
public final class AdapterUpdater implements Function1<List<Object>, Unit> {
    public final MultiTypeAdapter adapter;

    public AdapterUpdater(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(List<Object> items) {
        // A null list becomes an empty one, so the adapter is never given null.
        adapter.setItems(items != null ? items : new ArrayList<>());
        // No diff is computed, so every visible row is rebound.
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
