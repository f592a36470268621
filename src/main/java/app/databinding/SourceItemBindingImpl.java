/*
 * Shows one Source in a list row and keeps its checked flag in sync with the checkbox. setSource
 * and setSourceItemModel mark dirty bits and request a rebind. executeBindings copies the checked
 * state, logo, name and domain into the views when the source changed or on a full refresh. A row
 * click flips the source's checked flag, invalidates the holder's binding and reports the source
 * to the holder's listener. Direct checkbox changes are written back into the source by
 * checkedAttrChanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.devapprove.a.ua.news.BR;
import com.devapprove.a.ua.news.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.news.data.source.local.Source;
import com.news.sources.SourceAdapter;

import app.databinding.callback.ClickCallback;
import app.feedback.ImageViewExtensionsKt;

public final class SourceItemBindingImpl extends SourceItemBinding implements ClickCallback.Listener {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 1 source replaced, 2 item model replaced, 4 full refresh that also installs listeners.
     * The item model is read only at click time, so bit 2 drives no view update.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout container;

    /**
     * Row click handler created with source id 1; onClick does not look at the id.
     */
    public final ClickCallback mCallback;

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 5);
    }

    public SourceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    /**
     * Slots: 0 root container, 1 checkbox, 2 logo, 3 name, 4 domain, 5 guideline.
     */
    private SourceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((MaterialCheckBox) bindings[1]), ((ImageView) bindings[2]),
                ((TextView) bindings[4]), ((TextView) bindings[3]));
        checkBox.setTag(null);
        logo.setTag(null);
        container = ((ConstraintLayout) bindings[0]);
        container.setTag(null);
        domain.setTag(null);
        name.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        final Source localItem = this.source;
        final SourceAdapter.SourceViewHolder localVMModel = this.sourceItemModel;
        if (localVMModel != null) {
            // The toggle is applied to the model first; invalidating the holder's binding makes
            // its views read the new value on the next pass. The listener then receives the
            // already updated source.
            boolean checked = !localItem.getChecked();
            localItem.setChecked(checked);
            localVMModel.binding.invalidateAll();
            localVMModel.listener.onSourceChanged(localItem);
        }
    }

    @Override
    public final void executeBindings() {
        ImageView logoView;
        String itemLogo;
        String itemDomain;
        String itemName;
        boolean sourceChecked;
        long local1DirtyFlags;

        synchronized(this) {
            local1DirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Source source = this.source;
        // 5 is 4|1, so both a source change and a full refresh rebind the views.
        long tDirtyFlags = 5L & local1DirtyFlags;

        // With no source every view is reset: the checkbox is unchecked, the texts are null and a
        // null logo goes to loadImage.
        if (tDirtyFlags != 0L && source != null) {
            sourceChecked = source.getChecked();
            itemLogo = source.getLogo();
            itemName = source.getName();
            itemDomain = source.getDomain();
        } else {
            sourceChecked = false;
            itemLogo = null;
            itemName = null;
            itemDomain = null;
        }
        if (tDirtyFlags != 0L) {
            CompoundButtonBindingAdapter.setChecked(checkBox, sourceChecked);
            logoView = logo;
            // Passes the logo string, the sourceIconCorners dimension in pixels and the
            // ic_feed_placeholder drawable on to loadImage.
            ImageViewExtensionsKt.loadImage(logoView, itemLogo, logoView.getResources().getDimension(R.dimen.sourceIconCorners),
                    AppCompatResources.getDrawable(logo.getContext(), R.drawable.ic_feed_placeholder));

            TextViewBindingAdapter.setText(domain, itemDomain);
            TextViewBindingAdapter.setText(name, itemName);
        }

        // Attached once, on a full refresh. checkedAttrChanged makes the checkbox two-way with
        // source.checked.
        if ((local1DirtyFlags & 4L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(checkBox, null, checkedAttrChanged);
            container.setOnClickListener(mCallback);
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
            // Bit 4 alone reaches both the view block (mask 5) and the listener block.
            mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final void setSourceItemModel(SourceAdapter.SourceViewHolder sourceItemModel) {
        this.sourceItemModel = sourceItemModel;
        Object monitorLocal = this;
        synchronized (monitorLocal) {
            mDirtyFlags = mDirtyFlags | 2;
        }
        notifyPropertyChanged(BR.sourceItemModel);
        requestRebind();
    }

    @Override
    public final void setSource(Source source) {
        this.source = source;
        Object monitorLocal = this;
        synchronized (monitorLocal) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.source);
        requestRebind();
    }

    /**
     * Copies the checkbox state into the current source whenever it changes; with no source the
     * change is dropped.
     */
    public final InverseBindingListener checkedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            SourceItemBindingImpl binding = SourceItemBindingImpl.this;
            boolean checked = binding.checkBox.isChecked();
            Source item = binding.source;
            if (item != null) {
                item.setChecked(checked);
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.sourceItemModel == variableId) {
            setSourceItemModel((SourceAdapter.SourceViewHolder) variable);
            return true;
        }
        if (BR.source == variableId) {
            setSource((Source) variable);
            return true;
        }
        return false;
    }
}
