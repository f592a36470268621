package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the buy button and close icon. The 0 passed up fits a subclass whose onFieldChange() observes nothing.
 */
public abstract class SubscriptionBinding extends ViewDataBinding {
    public final Button buyButton;
    public final ImageView closeIcon;

    public SubscriptionBinding(Object obj, View view, Button button, ImageView imageView) {
        super(obj, view, 0);
        this.buyButton = button;
        this.closeIcon = imageView;
    }
}
