/*
 * Declares the icon, title and subtitle views of a language row and its two variables, the item
 * shown and the view holder that receives selections, for the concrete binding to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import language.LanguageItem;
import com.news.intro.lang.LanguageAdapter;

public abstract class LanguageItemBindingBase extends ViewDataBinding {
    public static final int NONE = 0;
    public final ImageView iconView;
    public LanguageAdapter.LanguageViewHolder language;
    public LanguageItem item;
    public final TextView subtitleView;
    public final TextView titleView;

    public LanguageItemBindingBase(Object obj, View view, ImageView imageView, TextView textView, TextView textView2) {
        // The 0 means no observable fields are registered; item changes arrive only through
        // setItem().
        super(obj, view, 0);
        this.iconView = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public abstract void setLanguage(LanguageAdapter.LanguageViewHolder languageViewHolder);

    public abstract void setItem(LanguageItem languageItem);
}
