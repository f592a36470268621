/*
 * Binds an icon drawable, a title, a subtitle and a caption onto one image view and three text
 * views of a row layout. Each setter stores its value, marks its own bit in dirtyFlags under the
 * object lock and asks for a rebind. executeBindings() later takes and clears the flags and
 * touches only the views whose masks match. Bits are 1 icon, 2 caption, 4 title, 8 subtitle, and
 * 16 for a full pass, so invalidateAll(), run at construction, refreshes every view at once.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.devapprove.a.ua.news.BR;
import com.devapprove.a.ua.news.R;

public final class IconTextItemBinding extends IconTextItemBindingBase {
    /**
     * Pending-change bits; every read and write of this field happens inside synchronized (this).
     */
    public long dirtyFlags;

    public IconTextItemBinding(DataBindingComponent bindingComponent, View root) {
        // The views are mapped once and handed on to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private IconTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Index 2 is the title and index 3 the subtitle.
        super(bindingComponent, root, (ImageView) objArr[1], (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[4]);
        // -1 marks everything pending until invalidateAll() below narrows it to bit 16.
        this.dirtyFlags = -1;
        this.iconView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.captionView.setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets it be looked up from
        // that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        // The flags are copied and cleared in one locked step, so a setter that runs while the
        // views are updated marks a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable drawable = this.icon;
        String str = this.caption;
        String str2 = this.title;
        String str3 = this.subtitle;
        int i2 = 0;
        // Mask 24 is bit 8 or 16. The subtitle value sets both the text and the visibility of
        // subtitleView: GONE (8) when the subtitle is null, VISIBLE (0) otherwise.
        if ((24 & dirty) != 0) {
            boolean z = str3 == null;
            if ((24 & dirty) != 0) {
                // The 32 or 64 bit added to the local copy is tested by no later branch in this
                // method.
                dirty |= z ? 64 : 32;
            }
            i2 = z ? View.GONE : View.VISIBLE;
        }
        if ((17 & dirty) != 0) {
            this.iconView.setImageDrawable(drawable);
        }
        if ((24 & dirty) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, str3);
            this.subtitleView.setVisibility(i2);
        }
        // Mask 20 is bit 4 or 16: the title.
        if ((20 & dirty) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str2);
        }
        // Mask 18 is bit 2 or 16: the caption. Example: setCaption("x") alone leaves dirty at 2,
        // so only this branch runs and the other three views keep their content.
        if ((dirty & 18) != 0) {
            TextViewBindingAdapter.setText(this.captionView, str);
        }
    }

    @Override // app.databinding.IconTextItemBindingBase
    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.title);
        requestRebind();
    }

    @Override // app.databinding.IconTextItemBindingBase
    public final void setCaption(String str) {
        this.caption = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.caption);
        requestRebind();
    }

    /**
     * Any set bit, including the full-pass bit 16, counts as pending.
     */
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
            // 16 alone matches all four masks 17, 18, 20 and 24, so the next pass rewrites every
            // view from the current fields.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * The base passes a local field count of 0, so no observable is registered and there is never
     * a change to handle.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // app.databinding.IconTextItemBindingBase
    public final void setSubtitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.subtitle);
        requestRebind();
    }

    @Override // app.databinding.IconTextItemBindingBase
    public final void setIcon(Drawable drawable) {
        this.icon = drawable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.icon);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each known id routes to its setter and returns true; the cast throws ClassCastException
        // on a value of the wrong type, and an unknown id returns false with nothing changed.
        if (BR.icon == variableId) {
            setIcon((Drawable) variable);
            return true;
        }
        if (BR.title == variableId) {
            setTitle((String) variable);
            return true;
        }
        if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
            return true;
        }
        if (BR.caption == variableId) {
            setCaption((String) variable);
            return true;
        }
        return false;
    }
}
