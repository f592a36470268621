package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.devapprove.a.ua.news.R;

/**
 * Unlike the other toolbar hosts, the toolbar include sits in slot 2 and the mapped view in slot
 * 1.
 */
public final class EmptyViewBindingImpl extends EmptyViewBinding {
    public static final ViewDataBinding.e_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        ViewDataBinding.e_2 includedLayouts = new ViewDataBinding.e_2(3);
        sIncludes = includedLayouts;
        // Slot 2 here must stay in step with the ToolbarBinding cast in the private constructor.
        includedLayouts.a(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.empty_view, 1);
    }

    public EmptyViewBindingImpl(androidx.databinding.f_2 component, View view) {
        this(component, view, p(component, view, 3, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and handed on, so the super constructor receives them
    private EmptyViewBindingImpl(androidx.databinding.f_2 component, View view, Object[] bindings) {
        // The divider field receives slot 1, the view mapped from R.id.empty_view.
        super(component, view, (View) bindings[1], (ToolbarBinding) bindings[2]);
        this.mDirtyFlags = -1L;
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
            // Bit 4 is the full rebind. Bit 1 is kept for toolbar changes from q().
            this.mDirtyFlags = 4L;
        }
        this.toolbarBinding.n();
        s();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void u(androidx.lifecycle.o_2 lifecycleOwner) {
        super.u(lifecycleOwner);
        this.toolbarBinding.u(lifecycleOwner);
    }

    @Override // app.databinding.EmptyViewBinding
    public final void setPresenter() {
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
