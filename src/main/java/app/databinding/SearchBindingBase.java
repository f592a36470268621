/*
 * Abstract binding base for the search screen: it holds a progress view, two RecyclerViews, a
 * container FrameLayout, a SearchView and two TextViews, plus a nullable SearchViewModel that the
 * subclass observes to toggle their visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.news.main.search.SearchViewModel;

public abstract class SearchBindingBase extends ViewDataBinding {
    public SearchBindingBase(Object _bindingComponent, View _root
            , View progressBar
            , RecyclerView historyList
            , RecyclerView suggestionList
            , FrameLayout searchContainer
            , SearchView searchView
            , TextView historyTitle
            , TextView emptyText
    ) {
        // There are 4 observed slots: 0 loading, 1 searchQuery, 2 topKeywords and 3 feeds, as
        // mapped in SearchBindingImpl.onFieldChange().
        super(_bindingComponent, _root, 4);
        this.progressBar = progressBar;
        this.historyList = historyList;
        this.suggestionList = suggestionList;
        this.searchContainer = searchContainer;
        this.searchView = searchView;
        this.historyTitle = historyTitle;
        this.emptyText = emptyText;
    }
    public static final int NONE = 0;

    /**
     * Typed as a plain View, so only View methods such as setVisibility() can be called through
     * this field.
     */
    public final View progressBar;

    public final RecyclerView historyList;

    public final RecyclerView suggestionList;

    public final FrameLayout searchContainer;

    public final SearchView searchView;

    public final TextView historyTitle;

    public final TextView emptyText;

    @Nullable
    public SearchViewModel viewModel;

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);
}
