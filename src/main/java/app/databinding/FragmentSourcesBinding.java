/*
 * Abstract data-binding holder for a sources screen: it keeps a progress view, a RecyclerView list
 * and an included toolbar binding, and leaves storing the SourcesViewModel to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.news.sources.SourcesViewModel;

public abstract class FragmentSourcesBinding extends ViewDataBinding {
    public final View progressView;
    public final RecyclerView sourcesList;
    public final ToolbarBinding toolbar;
    public SourcesViewModel viewModel;

    public FragmentSourcesBinding(Object bindingComponent, View root, View progressView, RecyclerView sourcesList, ToolbarBinding toolbar) {
        // The final argument reserves three observable slots, the local field ids a subclass uses
        // to watch values.
        super(bindingComponent, root, 3);
        this.progressView = progressView;
        this.sourcesList = sourcesList;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SourcesViewModel sourcesViewModel);
}
