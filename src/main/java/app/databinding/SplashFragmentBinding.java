package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.devapprove.a.ua.news.R;

/**
 * Having no variables, g() only clears the flags and q() never marks anything.
 */
public final class SplashFragmentBinding extends SplashBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id_2.splash_top_flag_bg, 1);
        sViewsWithIds.put(R.id_2.splash_bottom_flag_bg, 2);
        sViewsWithIds.put(R.id_2.iv_splash_logo, 3);
        sViewsWithIds.put(R.id_2.tv_splash_company, 4);
        sViewsWithIds.put(R.id_2.progressBar, 5);
    }

    public SplashFragmentBinding(f_2 bindingComponent, View root) {
        // The views are mapped once and handed on to the private constructor.
        this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SplashFragmentBinding(f_2 bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (View) objArr[2], (View) objArr[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        root.setTag(R.id_2.dataBinding, this);
        n();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void n() {
        synchronized (this) {
            // No branch reads bit 2; any nonzero value only makes l() report a pending pass.
            this.dirtyFlags = 2;
        }
        s();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean q(Object obj, int localFieldId, int fieldId) {
        return false;
    }

    @Override // app.databinding.SplashBindingBase
    public final void bind() {
    }
}
