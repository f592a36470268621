/*
 * Holds the bookmarks screen's empty view, list and included toolbar along with the
 * BookmarksViewModel variable. Two observed slots are reserved: the toolbar and the favorite feeds
 * LiveData.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.news.main.bookmarks.BookmarksViewModel;

public abstract class BookmarksBinding extends ViewDataBinding {

    public final View emptyView;
    public final RecyclerView list;
    public final ToolbarBinding toolbar;

    public BookmarksViewModel viewModel;

    public BookmarksBinding(Object bindingComponent, View root, View emptyView, RecyclerView rvList,
                            ToolbarBinding toolbar) {
        super(bindingComponent, root, 2);
        this.emptyView = emptyView;
        this.list = rvList;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(BookmarksViewModel viewModel);
}
