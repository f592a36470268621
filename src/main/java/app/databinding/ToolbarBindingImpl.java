/*
 * Binds the toolbar layout, an AppBarLayout root with one Toolbar, mapped into two slots. There
 * are no variables and no observed fields, so invalidateAll() sets bit 1 and executeBindings()
 * clears it without touching any view. Host bindings include this layout and run it through
 * executeBindingsOn().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.devapprove.a.ua.news.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarBindingImpl extends ToolbarBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
    }

    public ToolbarBindingImpl(DataBindingComponent component, View view) {
        // Two slots: 0 is the AppBarLayout root and 1 is R.id.toolbar. There are no included
        // layouts.
        this(component, view, mapBindings(component, view, 2, null, sViewsWithIds));
    }

    // Views are mapped once and handed on, so the super constructor receives them
    private ToolbarBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (Toolbar) bindings[1]);
        // invalidateAll() below replaces this value with 1.
        this.mDirtyFlags = -1L;
        ((AppBarLayout) bindings[0]).setTag(null);
        // Ties this binding to its root view so a host can find it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observables are registered, so no change report is accepted.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
