package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.devapprove.a.ua.news.R;

/**
 * Root in slot 0, toolbar include in slot 1, fragment container in slot 2. The container is cast
 * in the constructor but not kept in a field.
 */
public final class FragmentContainerBindingImpl extends ToolbarHostBinding {
    public static final ViewDataBinding.e_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        ViewDataBinding.e_2 includedLayouts = new ViewDataBinding.e_2(3);
        sIncludes = includedLayouts;
        includedLayouts.a(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fragment_container, 2);
    }

    public FragmentContainerBindingImpl(androidx.databinding.f_2 component, View view) {
        this(component, view, p(component, view, 3, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and handed on, so the super constructor receives them
    private FragmentContainerBindingImpl(androidx.databinding.f_2 component, View view, Object[] bindings) {
        super(component, view, (ToolbarBinding) bindings[1]);
        // All bits set until g() first clears them.
        this.mDirtyFlags = -1L;
        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        ToolbarBinding toolbarBinding = this.toolbarBinding;
        if (toolbarBinding != null) {
            toolbarBinding.L = this;
        }
        view.setTag(R.id.dataBinding, this);
        n();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.toolbarBinding.h();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbarBinding.l();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void n() {
        synchronized (this) {
            // Bit 2 is the full rebind. Bit 1 is kept for toolbar changes from q().
            this.mDirtyFlags = 2L;
        }
        this.toolbarBinding.n();
        s();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void u(androidx.lifecycle.o_2 lifecycleOwner) {
        super.u(lifecycleOwner);
        this.toolbarBinding.u(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean q(Object obj, int localFieldId, int fieldId) {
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
}
