/*
 * Holds direct references to the close, Facebook and Google image views of the auth layout; it
 * observes nothing, so the base class gets zero observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AuthLayoutBinding extends ViewDataBinding {

    public final ImageView ivAuthFb;
    public final ImageView ivAuthGoogle;
    public final ImageView ivClose;

    public AuthLayoutBinding(Object bindingComponent, View view, ImageView ivAuthFb, ImageView ivAuthGoogle, ImageView ivClose) {
        super(bindingComponent, view, 0);
        this.ivAuthFb = ivAuthFb;
        this.ivAuthGoogle = ivAuthGoogle;
        this.ivClose = ivClose;
    }
}
