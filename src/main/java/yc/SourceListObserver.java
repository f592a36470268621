/*
 * Mirrors every emitted source list into SourceAdapter.items and then redraws the whole list.
 */
package yc;

import androidx.lifecycle.Observer;

import com.news.data.source.local.Source;
import com.news.sources.SourceAdapter;

import java.util.List;

/**
 * Puts each new source list into the adapter and redraws its rows.
 */
public final class SourceListObserver implements Observer<List<Source>> {
    public final SourceAdapter adapter;

    public SourceListObserver(SourceAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(List<Source> sources) {
        // The list is cleared first, so a null emission leaves the adapter empty rather than
        // showing the previous rows.
        adapter.items.clear();
        if (sources != null) {
            adapter.items.addAll(sources);
        }
        // The whole list was replaced, so every row is invalidated rather than a changed range.
        adapter.notifyDataSetChanged();
    }
}
