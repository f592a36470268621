/*
 * Binds the empty-state layout, which has a root ConstraintLayout, an empty view and an included
 * toolbar. mapBindings() finds the views once and fills a three-slot array, and those slots supply
 * the base class fields. The binding has no variables of its own. Each rebind clears the dirty
 * flags and passes the work on to the toolbar binding, and a change report from the toolbar only
 * marks a bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.devapprove.a.ua.news.R;

public final class EmptyViewBindingImpl extends EmptyViewBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Three slots: 0 is the root, 1 the empty view and 2 the toolbar binding. The constructor
        // passes the same count to mapBindings().
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        // The layout tagged toolbar, included under the root in slot 0, is bound with
        // R.layout.toolbar and stored in slot 2.
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.empty_view, 1);
    }

    public EmptyViewBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and handed on, so the super constructor receives them
    private EmptyViewBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The emptyView field receives slot 1, the view mapped from R.id.empty_view.
        super(component, view, (View) bindings[1], (ToolbarBinding) bindings[2]);
        // invalidateAll() at the end of the constructor replaces this value with 4.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ToolbarBinding toolbarBinding = this.toolbarBinding;
        if (toolbarBinding != null) {
            // Registers the included toolbar as a child of this binding.
            setContainedBinding(toolbarBinding);
        }
        // Lets this binding be found again from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The toolbar's pending bindings run inside this pass.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has dirty bits or the toolbar binding does.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full rebind. Bit 1 is kept for toolbar changes from onFieldChange().
            this.mDirtyFlags = 4L;
        }
        this.toolbarBinding.invalidateAll();
        // Schedules executeBindings(), which then runs the toolbar too.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // app.databinding.EmptyViewBinding
    public final void setPresenter() {
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 is the toolbar binding. Any other local id, or a field id other than 0,
        // returns false and asks for no rebind.
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBinding toolbarBinding = (ToolbarBinding) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is rejected.
        return false;
    }
}
