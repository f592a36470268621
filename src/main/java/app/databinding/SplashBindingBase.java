/*
 * Holds the two flag background views of the splash layout and leaves bind() to the concrete
 * binding, registering no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SplashBindingBase extends ViewDataBinding {
    public final View bottomFlagBg;
    public final View topFlagBg;

    public SplashBindingBase(Object obj, View view, View view2, View view3) {
        super(obj, view, 0);
        this.topFlagBg = view2;
        this.bottomFlagBg = view3;
    }

    public abstract void bind();
}
