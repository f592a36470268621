package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the empty view and the included toolbar. The 1 passed up matches the single local field
 * the subclass accepts in onFieldChange().
 */
public abstract class EmptyViewBinding extends ViewDataBinding {
    public final View emptyView;
    public final ToolbarBinding toolbarBinding;

    public EmptyViewBinding(Object obj, View view, View emptyView, ToolbarBinding toolbarBinding) {
        super(obj, view, 1);
        this.emptyView = emptyView;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setPresenter();
}
