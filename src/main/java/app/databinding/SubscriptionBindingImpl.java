package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.devapprove.a.ua.news.R;

/**
 * Static screen. No includes are passed to mapBindings, and onFieldChange() always returns false, so a rebind only
 * clears the flag. The 7 slots are the root (0) plus ids 1 to 6.
 */
public final class SubscriptionBindingImpl extends SubscriptionBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_subscriptions_logo, 2);
        sViewsWithIds.put(R.id.tv_subscription, 3);
        sViewsWithIds.put(R.id.tv_subscription_ad, 4);
        sViewsWithIds.put(R.id.tv_subscription_tags, 5);
        sViewsWithIds.put(R.id.btn_subscription_buy, 6);
    }

    public SubscriptionBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 7, null, sViewsWithIds));
    }

    // Views are mapped once and handed on, so the super constructor receives them
    private SubscriptionBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Only slot 6 (the buy button) and slot 1 (the close icon) are kept. Slots 2 to 5 are cast
        // but held only as locals.
        super(component, view, (Button) bindings[6], (ImageView) bindings[1]);
        // All bits set until executeBindings() first clears them.
        this.mDirtyFlags = -1L;
        ImageView logoIcon = (ImageView) bindings[2];
        TextView subscriptionTitle = (TextView) bindings[3];
        TextView adText = (TextView) bindings[4];
        TextView tagsText = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The only bit this binding uses, meaning full rebind.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
