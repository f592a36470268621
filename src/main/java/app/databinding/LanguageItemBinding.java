/*
 * Shows one language row, with a radio-style icon, a title and a subtitle taken from a
 * LanguageItem, and passes a tap on the row to the view holder set as the language variable.
 * setItem() marks bit 1, setLanguage() bit 2 and invalidateAll() bit 4. executeBindings() redraws
 * the texts and icon when bit 1 or 4 is pending and attaches the click handler only on bit 4. The
 * click path reads the current item and holder at tap time, so a new holder needs no view update.
 */
package app.databinding;

import android.content.Context;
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
import language.LanguageItem;
import com.devapprove.a.ua.news.BR;
import com.devapprove.a.ua.news.R;
import com.news.intro.lang.LanguageAdapter;

public final class LanguageItemBinding extends LanguageItemBindingBase implements ClickCallback.Listener {
    public final ClickCallback clickHandler;
    public long dirtyFlags;
    /**
     * Root row view, kept so the click listener covers the whole row.
     */
    public final ConstraintLayout rootLayout;

    public LanguageItemBinding(DataBindingComponent bindingComponent, View root) {
        // The views are mapped once and handed on to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private LanguageItemBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // The base constructor takes the title view before the subtitle view, so index 3 becomes
        // titleView and index 2 subtitleView.
        super(bindingComponent, root, (ImageView) objArr[1], (TextView) objArr[3], (TextView) objArr[2]);
        this.dirtyFlags = -1;
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This binding is the listener of its own ClickCallback, which leads row taps to
        // onClick().
        this.clickHandler = new ClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * A tap selects the language only when a holder is set and the item is not already checked, so
     * tapping the checked row does nothing.
     */
    @Override // app.databinding.callback.ClickCallback.Listener
    public final void onClick(int sourceId) {
        LanguageItem languageItem = this.item;
        LanguageAdapter.LanguageViewHolder languageViewHolder = this.language;
        if (languageViewHolder != null) {
            if (!languageItem.checked) {
                languageViewHolder.selectLanguageContract.onLanguageSelected(languageItem);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        String str;
        String str2;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LanguageItem languageItem = this.item;
        Drawable drawable = null;
        // Mask 5 is bit 1 (new item) or 4 (full pass). A null item leaves both texts null and
        // shows the unchecked icon.
        if ((dirty & 5) != 0) {
            boolean z = false;
            if (languageItem != null) {
                str2 = languageItem.title;
                str = languageItem.subtitle;
                z = languageItem.checked;
            } else {
                str = null;
                str2 = null;
            }
            if ((dirty & 5) != 0) {
                dirty |= z ? 16 : 8;
            }
            Context context = this.iconView.getContext();
            // Example: an item with checked true gets ic_rb_checked; after setItem() with an item
            // whose checked is false, the next pass swaps in ic_rb_unchecked. Both drawables load
            // from the icon view's own context.
            if (z) {
                drawable = AppCompatResources.getDrawable(context, R.drawable.ic_rb_checked);
            } else {
                drawable = AppCompatResources.getDrawable(context, R.drawable.ic_rb_unchecked);
            }
        } else {
            str = null;
            str2 = null;
        }
        if ((dirty & 5) != 0) {
            this.iconView.setImageDrawable(drawable);
            TextViewBindingAdapter.setText(this.titleView, str2);
            TextViewBindingAdapter.setText(this.subtitleView, str);
        }
        // Only invalidateAll() sets bit 4, so the listener is attached once.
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
            // 4 matches mask 5 and the listener check, so the next pass redraws the row and sets
            // the click listener.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so a LanguageItem whose fields change in place
        // shows the change only after setItem() is called again.
        return false;
    }

    @Override // app.databinding.LanguageItemBindingBase
    public final void setLanguage(LanguageAdapter.LanguageViewHolder languageViewHolder) {
        this.language = languageViewHolder;
        synchronized (this) {
            // No branch in executeBindings() reads bit 2; the holder is read only on a click.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.language);
        requestRebind();
    }

    @Override // app.databinding.LanguageItemBindingBase
    public final void setItem(LanguageItem languageItem) {
        this.item = languageItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Known ids route to their setters; the cast throws ClassCastException on a value of the
        // wrong type, and any other id returns false.
        if (BR.item == variableId) {
            setItem((LanguageItem) variable);
            return true;
        }
        if (BR.language == variableId) {
            setLanguage((LanguageAdapter.LanguageViewHolder) variable);
            return true;
        }
        return false;
    }
}
