package app.search;

import app.locale.LambdaBase;

import core.Unit;

import functions.Func1;

import java.util.ArrayList;
import java.util.List;

import v3.ItemsAdapter;

/** Replaces the kept list with the new items and hands it to the adapter. */
public final class ListUpdateHandler extends LambdaBase implements Func1 {

    public final ArrayList<Object> list;
    public final ItemsAdapter adapter;

    public ListUpdateHandler(ArrayList<Object> list, ItemsAdapter adapter) {
        super(1);
        this.list = list;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object o) {
        List refreshedList = (List) o;
        // The same list instance is refilled in place; a null input leaves it empty.
        list.clear();
        if (refreshedList != null) {
            list.addAll(refreshedList);
        }
        // The adapter holds this shared list, so later updates change its contents directly.
        adapter.items = (list);
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

}
