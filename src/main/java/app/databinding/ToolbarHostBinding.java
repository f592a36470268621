/*
 * Abstract base for layouts that include the toolbar, holding its ToolbarBinding. The 1 passed up
 * is the local field that a subclass uses to observe that binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarHostBinding extends ViewDataBinding {
    public final ToolbarBinding toolbarBinding;

    public ToolbarHostBinding(Object obj, View view, ToolbarBinding toolbarBinding) {
        super(obj, view, 1);
        this.toolbarBinding = toolbarBinding;
    }
}
