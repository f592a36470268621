/*
 * Binds the language list layout, whose only real work is driving the included toolbar binding.
 * Each of invalidateAll(), hasPendingBindings(), executeBindings() and setLifecycleOwner() does
 * its own part and then forwards to toolbarBinding, so the parent and the included layout refresh
 * together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.devapprove.a.ua.news.R;

public final class LanguageListBindingImpl extends LanguageListBindingBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // View index 0 includes the toolbar layout, and its binding lands at index 1 of the
        // three-entry array; the size 3 must match the count passed to mapBindings().
        includedLayouts.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by the rv_lan_list id and stored at index 2.
        sViewsWithIds.put(R.id.rv_lan_list, 2);
    }
    // bit 0: toolbarBinding, bit 2: initial binding
    public long mDirtyFlags = -1L;
    public LanguageListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }
    private LanguageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            , (ToolbarBinding) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.toolbarBinding != null) {
            // The toolbar binding is linked as a contained binding of this parent before
            // invalidateAll(), which already calls into the toolbar binding.
            setContainedBinding(this.toolbarBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so a parent with no pending flags
        // still reports pending bindings while the toolbar has some.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        switch (localFieldId) {
        case 0 :
            ToolbarBinding toolbar = (ToolbarBinding) localFieldObj;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the toolbar's pending bindings as part of this pass; the parent
        // binds nothing itself.
        executeBindingsOn(toolbarBinding);
            }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void bindState() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
