/*
 * Binds one row of the sources list. The source's logo is loaded into icon through loadImage, with
 * rounded corners and a placeholder, and its name goes into title. A tap on the row passes the
 * source to the holder's contract. setSource and setCategory store their values, set their dirty
 * bits and request a rebind, and executeBindings then reads the stored source under the bits it
 * took. The holder is read only when a click arrives.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.callback.ClickCallback;
import app.feedback.ImageViewExtensionsKt;
import com.devapprove.a.ua.news.BR;
import com.devapprove.a.ua.news.R;
import com.news.data.source.local.Source;
import com.news.main.category.SourcesAdapter;

/**
 * Binds one source row. Bit 1 marks a new source, bit 2 a new holder, and bit 4 the first pass,
 * which also attaches the click listener.
 */
public final class ItemSourceBindingImpl extends ItemSourceBinding implements ClickCallback.Listener {
    /**
     * Callback id 1 on rootLayout; onClick does not check the id.
     */
    public final ClickCallback clickHandler;
    public long dirtyFlags;
    /**
     * Slot 0 of the views array; it carries the click listener.
     */
    public final ConstraintLayout rootLayout;

    public ItemSourceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The views are mapped once and handed on to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemSourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Slot 1 is icon and slot 2 is title.
        super(bindingComponent, root, (ImageView) objArr[1], (TextView) objArr[2]);
        this.dirtyFlags = -1;
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickHandler = new ClickCallback(this, 1);
        // invalidateAll() replaces the -1 set above with exactly bit 4, so the first executeBindings() pass fills icon and
        // title and attaches the listener.
        invalidateAll();
    }

    @Override // app.databinding.callback.ClickCallback.Listener
    public final void onClick(int sourceId) {
        // The source is read at click time and is passed on even when it is null.
        Source source = this.source;
        SourcesAdapter.SourceViewHolder category = this.category;
        // Without a holder the click is dropped.
        if (category != null) {
            category.contract.onSourceClick(source);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        // Flags are read and cleared under one lock, so bits that a setter sets after the snapshot
        // are kept for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Source source = this.source;
        String name = null;
        String logo = null;
        // Mask 5 is bit 1 or bit 4. For a null source, name and logo stay null and are still
        // passed on, so the row is updated for that case too.
        if ((dirty & 5) != 0) {
            if (source != null) {
                name = source.getName();
                logo = source.getLogo();
            }
            // getDimension returns the corner size in pixels as a float.
            float dimension = this.icon.getResources().getDimension(R.dimen.sourceIconCorners);
            // The placeholder is resolved through AppCompatResources so that vector drawables load
            // on every API level.
            Drawable drawable = AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.ic_feed_placeholder);
            ImageViewExtensionsKt.loadImage(this.icon, logo, dimension, drawable);
        }
        if ((dirty & 5) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text has not changed.
            TextViewBindingAdapter.setText(this.title, name);
        }
        // Only invalidateAll() sets bit 4, so the listener is attached once and not on every rebind.
        if ((dirty & 4) != 0) {
            this.rootLayout.setOnClickListener(this.clickHandler);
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable field is registered, so nothing ever reports a change here, and the answer
        // is always false.
        return false;
    }

    @Override // app.databinding.ItemSourceBinding
    public final void setCategory(SourcesAdapter.SourceViewHolder sourceViewHolder) {
        this.category = sourceViewHolder;
        synchronized (this) {
            // No branch in executeBindings() reads bit 2; the holder is read only when a click comes in.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.category);
        requestRebind();
    }

    @Override // app.databinding.ItemSourceBinding
    public final void setSource(Source source) {
        this.source = source;
        synchronized (this) {
            // Bit 1 is in mask 5, so the next pass reloads icon and title.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.source);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Either known id is stored through its setter, and any other id returns false.
        if (BR.category == variableId) {
            setCategory((SourcesAdapter.SourceViewHolder) variable);
            return true;
        }
        if (BR.source == variableId) {
            setSource((Source) variable);
            return true;
        }
        return false;
    }
}
