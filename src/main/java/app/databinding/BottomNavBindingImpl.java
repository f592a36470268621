/*
 * Concrete binding for the bottom-navigation layout: the constructor maps the inflated views into
 * a two-entry array, casts them into the base fields and schedules one rebind. No variables or
 * observables are bound, so the dirty-flag cycle is just invalidateAll() setting a bit and
 * executeBindings() clearing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.devapprove.a.ua.news.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavBindingImpl extends BottomNavBindingBase {
    /**
     * Maps the bottom_navigation id to array index 1; index 0 holds the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_navigation, 1);
    }
    /**
     * Holds -1 only until the constructor's invalidateAll() replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    public BottomNavBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private BottomNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (BottomNavigationView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // The root's tag is cleared once mapBindings() has read it, and the binding itself is then
        // stored on the root under the dataBinding tag key.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 is the only bit this class sets, and any nonzero value keeps
            // hasPendingBindings() true until executeBindings() runs.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        // Nothing is bound here. The pass only clears the flags, so hasPendingBindings() reports no pending changes
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
            }
    @Override
    public final void bindState() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every setVariable() call returns false.
        return false;
    }
}
