/*
 * Binds the subscription settings screen to its view model. A progress view and a buy container
 * follow the view model's loading field, a text view shows the price from LiveData, and a tap on
 * the container posts a subscription request. The loading field and the price LiveData are
 * registered under local ids 1 and 2 on each pass that reads them, so their change callbacks reach
 * onFieldChange(), which turns them into dirty bits and a rebind. The included toolbar binding is
 * kept in step: invalidation, pending checks, lifecycle owner and execution are forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.databinding.callback.ClickCallback;
import app.subscription.Event;
import com.devapprove.a.ua.news.BR;
import com.devapprove.a.ua.news.R;
import com.news.settings.subscription.SettingsSubscriptionViewModel;
import kotlin.Unit;

/**
 * Bits: 1 toolbar changed, 2 loading changed, 4 price changed, 8 new view model, 16 first
 * pass. Mask 26 = 16|8|2, 28 = 16|8|4, and 30 is any of these.
 */
public final class SettingsSubscriptionBinding extends SettingsSubscriptionBindingBase implements ClickCallback.Listener {
    /**
     * Layout slot 0 holds the toolbar include, placed at index 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no expressions, mapped to fixed indexes so mapBindings() finds them; of
     * these only index 3, the pb view, is kept.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickCallback clickHandler;
    public long dirtyFlags;
    /**
     * Clickable container, enabled only while the loading field is false.
     */
    public final LinearLayout buyContainer;
    public final TextView priceText;

    static {
        // 12 is the total number of mapped slots, indexes 0 to 11.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pb, 3);
        sViewsWithIds.put(R.id.scrollView2, 5);
        sViewsWithIds.put(R.id.iv_subscriptions_logo, 6);
        sViewsWithIds.put(R.id.tv_subscription, 7);
        sViewsWithIds.put(R.id.tv_subscription_ad, 8);
        sViewsWithIds.put(R.id.tv_subscription_tags, 9);
        sViewsWithIds.put(R.id.ivCoffee, 10);
        sViewsWithIds.put(R.id.tvCoffee, 11);
    }

    public SettingsSubscriptionBinding(DataBindingComponent bindingComponent, View root) {
        // The views are mapped once and handed on to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SettingsSubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Index 3, the view with id pb, is kept as progressView.
        super(bindingComponent, root, (View) objArr[3], (ToolbarBinding) objArr[4]);
        // -1 marks everything pending until invalidateAll() narrows it to 16.
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.buyContainer = (LinearLayout) objArr[1];
        this.buyContainer.setTag(null);
        this.priceText = (TextView) objArr[2];
        this.priceText.setTag(null);
        ViewDataBinding viewDataBinding = this.toolbar;
        // Registers the toolbar as a binding contained in this one.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        root.setTag(R.id.dataBinding, this);
        this.clickHandler = new ClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * Each tap posts a new Event wrapping Unit to subscriptionRequests; with no view model set the
     * tap is dropped.
     */
    @Override // app.databinding.callback.ClickCallback.Listener
    public final void onClick(int sourceId) {
        SettingsSubscriptionViewModel settingsSubscriptionViewModel = this.viewModel;
        if (settingsSubscriptionViewModel != null) {
            settingsSubscriptionViewModel.subscriptionRequests.postValue(new Event<>(Unit.INSTANCE));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        int visibility;
        int loadingVisibility;
        String str;
        // Copy and clear under the lock, so changes flagged during this pass wait for the next
        // one.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingsSubscriptionViewModel settingsSubscriptionViewModel = this.viewModel;
        boolean z = false;
        if ((30 & dirty) != 0) {
            if ((26 & dirty) != 0) {
                ObservableField loadingField = settingsSubscriptionViewModel != null ? settingsSubscriptionViewModel.loading : null;
                // Local id 1 here and 2 below must match the ids that onFieldChange() maps to bits 2 and 4.
                updateRegistration(1, loadingField);
                // safeUnbox turns a null field or a null value into false, so a missing view model
                // reads as not loading.
                boolean loading = ViewDataBinding.safeUnbox(loadingField != null ? (Boolean) loadingField.get() : null);
                if ((26 & dirty) != 0) {
                    dirty |= loading ? 64 : 32;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so progressView shows only while loading.
                loadingVisibility = loading ? View.VISIBLE : View.GONE;
                // The container is enabled exactly when not loading.
                z = ViewDataBinding.safeUnbox(!loading);
            } else {
                // Reached only when bit 4 is pending without 2, 8 or 16; the value is then unused,
                // because the mask-26 branch below does not run.
                loadingVisibility = View.VISIBLE;
            }
            // Example: the price LiveData changes, onFieldChange() sets bit 4, and on the next
            // pass only this branch and the price text update run, leaving the enabled state and
            // the progress view alone.
            if ((dirty & 28) != 0) {
                LiveData price = settingsSubscriptionViewModel != null ? settingsSubscriptionViewModel.price : null;
                updateLiveDataRegistration(2, price);
                // The price value fills the format argument of the price string.
                str = this.priceText.getResources().getString(R.string.subscription_settings_btn_buy_price, price != null ? (String) price.getValue() : null);
            } else {
                str = null;
            }
            visibility = loadingVisibility;
        } else {
            str = null;
            visibility = View.VISIBLE;
        }
        // First pass with no view model: loading reads false, so the container is enabled and
        // progressView is GONE.
        if ((26 & dirty) != 0) {
            this.buyContainer.setEnabled(z);
            this.progressView.setVisibility(visibility);
        }
        if ((dirty & 16) != 0) {
            // Bit 16 comes only from invalidateAll(), so the listener is attached on full passes.
            this.buyContainer.setOnClickListener(this.clickHandler);
        }
        if ((28 & dirty) != 0) {
            TextViewBindingAdapter.setText(this.priceText, str);
        }
        // Runs the included toolbar's pending bindings in the same pass.
        executeBindingsOn(this.toolbar);
    }

    /**
     * Local id 0 is the toolbar (bit 1), 1 the loading field (bit 2) and 2 the price LiveData (bit
     * 4); only field id 0 marks a bit and returns true. Bit 1 lies outside masks 16, 26 and 28, so
     * it rewrites none of this layout's views.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean z = false;
        if (localFieldId == 0) {
            ToolbarBinding toolbarBinding = (ToolbarBinding) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                z = true;
            }
            return z;
        } else if (localFieldId != 1) {
            if (localFieldId != 2) {
                return false;
            }
            MutableLiveData liveData = (MutableLiveData) obj;
            return onEmailTextChange(fieldId);
        } else {
            ObservableField loadingField = (ObservableField) obj;
            return onLoadingChange(fieldId);
        }
    }

    /**
     * Sets bit 4, the price bit, when the price LiveData reports field id 0.
     */
    public final boolean onEmailTextChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts.
        return this.toolbar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 16 matches masks 26 and 28 and the listener check, so the next pass registers both
            // observables and rewrites every view.
            this.dirtyFlags = 16;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the toolbar's own bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // app.databinding.SettingsSubscriptionBindingBase
    public final void setViewModel(SettingsSubscriptionViewModel settingsSubscriptionViewModel) {
        // Bit 8 matches masks 26 and 28, so the next pass moves both registrations to the new view
        // model's loading field and price.
        this.viewModel = settingsSubscriptionViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    public final boolean onLoadingChange(int fieldId) {
        // Sets bit 2 when the loading field reports field id 0.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((SettingsSubscriptionViewModel) variable);
            return true;
        }
        return false;
    }
}
