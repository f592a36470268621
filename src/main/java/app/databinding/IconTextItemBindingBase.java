/*
 * Declares the four bound views and the four variables of the icon-and-text row, leaving the
 * setters, which must also flag the change and request a rebind, to the concrete binding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextItemBindingBase extends ViewDataBinding {
    public String caption;
    public final TextView captionView;
    public Drawable icon;
    public final ImageView iconView;
    public String subtitle;
    public final TextView subtitleView;
    public String title;
    public final TextView titleView;

    public IconTextItemBindingBase(Object obj, View view, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        // The 0 means this binding registers no observable fields.
        super(obj, view, 0);
        this.iconView = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.captionView = textView3;
    }

    public abstract void setTitle(String str);

    public abstract void setCaption(String str);

    public abstract void setSubtitle(String str);

    public abstract void setIcon(Drawable drawable);
}
