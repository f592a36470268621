package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

import com.devapprove.a.ua.news.R;

public final class LanguageListBindingImpl extends LanguageListBindingBase {
    public static final ViewDataBinding.e_2 includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = new ViewDataBinding.e_2(3);
        // Index 1 here must stay in step with bindings[1], which the constructor casts to
        // ToolbarBinding.
        includedLayouts.a(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // The list takes index 2, after the root at 0 and the toolbar at 1. The 3 passed below
        // counts all three.
        sViewsWithIds.put(R.id.rv_lan_list, 2);
    }
    // bit 0: toolbarBinding, bit 2: initial binding
    public long mDirtyFlags = -1L;
    public LanguageListBindingImpl(f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }
    private LanguageListBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            , (ToolbarBinding) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.toolbarBinding != null) {
            this.toolbarBinding.L = this;
        }
        root.setTag(R.id.dataBinding, this);
        n();
    }
    @Override
    public final void n() {
        synchronized(this) {
            // The included toolbar is reset as well, so both bindings start on their initial pass
            // together.
            mDirtyFlags = 4L;
        }
        toolbarBinding.n();
        s();
    }
    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty toolbar alone is enough for this binding to report pending changes.
        if (toolbarBinding.l()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean q(Object localFieldObj, int localFieldId, int fieldId) {
        switch (localFieldId) {
        case 0 :
            ToolbarBinding toolbar = (ToolbarBinding) localFieldObj;
            // Only fieldId 0 from the toolbar sets bit 0. Other ids return false.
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
    public final void g() {
        // Flags are cleared without being read because this layout binds no values of its own. The
        // pass only goes on to the toolbar.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        toolbarBinding.h();
            }
    @Override
    public final void u(androidx.lifecycle.o_2 lifecycleOwner) {
        // The same lifecycle owner is handed to the included toolbar.
        super.u(lifecycleOwner);
        toolbarBinding.u(lifecycleOwner);
    }
    @Override
    public final void bindState() {
    }
}
