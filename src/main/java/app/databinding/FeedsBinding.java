/*
 * Binds the feeds screen layout, which has a root ConstraintLayout, a ViewPager and an included
 * toolbar, all kept in MainPagerBinding. No variables are bound, so executeBindings() only clears
 * the flags and runs the toolbar binding. A change report from the toolbar sets bit 1, and a full
 * invalidation sets bit 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.devapprove.a.ua.news.R;

public final class FeedsBinding extends MainPagerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Three slots: 0 is the root, 1 the toolbar binding and 2 the pager.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        // The included layout tagged toolbar goes into slot 1 under the root in slot 0.
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.feeds_view_pager, 2);
    }

    public FeedsBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and handed on, so the super constructor receives them
    private FeedsBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 2 is passed as the ViewPager and slot 1 as the toolbar binding.
        super(component, view, (ViewPager) bindings[2], (ToolbarBinding) bindings[1]);
        // -1 sets every bit, so the binding counts as dirty until executeBindings() first clears it.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The toolbar field comes from the base class and is registered as a contained binding
        // when present.
        ToolbarBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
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
        // Forwards the pass to the toolbar so its pending bindings run now.
        executeBindingsOn(this.toolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when this binding or the included toolbar has dirty bits.
        return this.toolbar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind. Bit 1 is kept for toolbar changes reported through onFieldChange().
            this.mDirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        // The toolbar is invalidated too, so its flags are set when executeBindings() passes the
        // work to it.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local field 0, the toolbar binding, with field id 0 sets bit 1 and returns true.
        // Anything else returns false.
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
        // This layout declares no variables.
        return false;
    }
}
