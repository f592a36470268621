/*
 * Kotlin one-argument function that copies an incoming list into a kept list, hands that list to a
 * MultiTypeAdapter and redraws it.
 */
package app.search;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import com.drakeet.multitype.MultiTypeAdapter;

/** Replaces the kept list with the new items and hands it to the adapter. */
public final class ListUpdateHandler extends Lambda implements Function1 {

    public final ArrayList<Object> list;
    public final MultiTypeAdapter adapter;

    public ListUpdateHandler(ArrayList<Object> list, MultiTypeAdapter adapter) {
        super(1);
        this.list = list;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object o) {
        List refreshedList = (List) o;
        // Clearing first means a null argument leaves the list empty instead of keeping stale
        // items.
        list.clear();
        if (refreshedList != null) {
            list.addAll(refreshedList);
        }
        adapter.setItems(list);
        // Redraws every row, since no per-item change is computed.
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

}
