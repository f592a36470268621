/*
 * Binds a layout that hosts a fragment container under an included toolbar. Three slots are
 * mapped: the root, the toolbar binding and the FragmentContainerView. Only the toolbar is kept in
 * a field, inherited from ToolbarHostBinding. With no variables, executeBindings() only clears the
 * flags and runs the toolbar. A toolbar change report sets bit 1, and a full invalidation sets bit
 * 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.devapprove.a.ua.news.R;

public final class FragmentContainerBindingImpl extends ToolbarHostBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Three slots: 0 is the root, 1 the toolbar binding and 2 the fragment container.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        // The included layout tagged toolbar is bound into slot 1, and the id map below puts
        // R.id.fragment_container in slot 2.
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fragment_container, 2);
    }

    public FragmentContainerBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and handed on, so the super constructor receives them
    private FragmentContainerBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Only the toolbar binding from slot 1 is passed up.
        super(component, view, (ToolbarBinding) bindings[1]);
        // All bits set until executeBindings() first clears them.
        this.mDirtyFlags = -1L;
        // The container view is looked up but not stored in a field.
        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        ToolbarBinding toolbarBinding = this.toolbarBinding;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        // Ties this binding to its root view so it can be found from it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports this binding's own dirty bits first, then the toolbar's pending state.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full rebind. Bit 1 is kept for toolbar changes from onFieldChange().
            this.mDirtyFlags = 2L;
        }
        // The toolbar is invalidated too, so the forwarded pass rebinds it.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down to the included toolbar.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 holds the toolbar binding. Only its field id 0 marks bit 1 and returns
        // true.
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
        // No variables exist in this layout, so every id returns false.
        return false;
    }
}
