/*
 * Binds the auth layout without any variables or observables. The constructor maps seven views by
 * id and keeps three image views, and the dirty-flag methods only track whether the empty first
 * pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.devapprove.a.ua.news.R;

public final class AuthLayoutBindingImpl extends AuthLayoutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        return false;
    }

    static {
        // Seven slots: 0 is the root, the rest come from these ids, and only slots 1, 4 and 5 are
        // kept in fields.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_auth, 2);
        sViewsWithIds.put(R.id.tv_auth_description, 3);
        sViewsWithIds.put(R.id.iv_auth_fb, 4);
        sViewsWithIds.put(R.id.iv_auth_google, 5);
        sViewsWithIds.put(R.id.guideline, 6);
    }

    public AuthLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AuthLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((ImageView) bindings[4]), ((ImageView) bindings[5]),
                ((ImageView) bindings[1]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        (root).setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only clears the flag set by invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        Object local1DirtyFlagsMonitor = this;
        synchronized (local1DirtyFlagsMonitor) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        Object local1DirtyFlagsMonitor = this;
        synchronized(local1DirtyFlagsMonitor) {
            // Bit 1 marks one pending pass, so hasPendingBindings reports true until
            // executeBindings runs.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }
}
