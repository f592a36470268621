/*
 * Maps the splash layout's views so the top and bottom flag backgrounds reach the base class. The
 * binding sets no view values, and its dirty flags only track whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.devapprove.a.ua.news.R;

/**
 * Having no variables, executeBindings() only clears the flags and onFieldChange() never marks anything.
 */
public final class SplashFragmentBinding extends SplashBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Indexes 1 and 2 become topFlagBg and bottomFlagBg; 3 to 5 are mapped but not kept.
        sparseIntArray.put(R.id.splash_top_flag_bg, 1);
        sViewsWithIds.put(R.id.splash_bottom_flag_bg, 2);
        sViewsWithIds.put(R.id.iv_splash_logo, 3);
        sViewsWithIds.put(R.id.tv_splash_company, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }

    public SplashFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The views are mapped once and handed on to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SplashFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (View) objArr[1], (View) objArr[2]);
        // -1 marks a pass pending until invalidateAll() replaces it with 2.
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Lets the binding be looked up from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // After this locked clear, hasPendingBindings() returns false until invalidateAll() runs
        // again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // No branch reads bit 2; any nonzero value only makes hasPendingBindings() report a pending pass.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    @Override // app.databinding.SplashBindingBase
    public final void bind() {
    }

    /**
     * Every id returns false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
