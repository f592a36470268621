/*
 * Bottom sheet that offers the subscription. It inflates and binds its layout, then wires the
 * close icon to dismiss and the buy button to dismiss followed by the host's openSettings. The
 * host is kept as listener only between attach and detach, and only if it implements
 * SubscriptionListener.
 */
package app.subscription;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.devapprove.a.ua.news.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.SubscriptionBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionBottomSheet extends BottomSheetDialogFragment {
    public static final int defaultFlag = 0;
    /**
     * Set in onCreateView; a null value here means the view has not been created yet.
     */
    public SubscriptionBinding binding;
    /**
     * Non-null only while attached to a host that implements the interface; it is cleared in
     * onDetach.
     */
    public SubscriptionListener listener;

    /**
     * Implemented by SubscriptionActivity, which opens the subscription settings screen.
     */
    public interface SubscriptionListener {
        void openSettings();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // onCreateView inflates the layout and keeps the binding; onViewCreated depends on it.
        View inflate = layoutInflater.inflate(R.layout.subscription_bottom_sheet, viewGroup, false);
        SubscriptionBinding subscriptionBinding = (SubscriptionBinding) DataBindingUtil.bind(inflate);
        // Throws if binding the inflated view returns null, so binding is never left null after
        // this method.
        Intrinsics.checkNotNullExpressionValue(subscriptionBinding, "bind(view)");
        this.binding = subscriptionBinding;
        return inflate;
    }

    /**
     * Wires the close and buy buttons. If onCreateView has not set binding, throwUninitialized fires
     * before any listener is attached.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        SubscriptionBinding subscriptionBinding = null;
        SubscriptionBinding subscriptionBinding3 = null;
        DismissClickListener dismissClickListener = new DismissClickListener(this);
        SubscriptionBinding subscriptionBinding5 = this.binding;
        if (subscriptionBinding5 != null) {
            subscriptionBinding3 = subscriptionBinding5;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        subscriptionBinding3.closeIcon.setOnClickListener(dismissClickListener);
        SubscribeClickListener subscribeClickListener = new SubscribeClickListener(this);
        SubscriptionBinding subscriptionBinding6 = this.binding;
        if (subscriptionBinding6 != null) {
            subscriptionBinding = subscriptionBinding6;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        subscriptionBinding.buyButton.setOnClickListener(subscribeClickListener);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The listener is set only when this context implements SubscriptionListener. Otherwise
        // buy clicks just call dismiss.
        if (context instanceof SubscriptionListener) {
            this.listener = (SubscriptionListener) context;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Clearing the listener means a detached sheet cannot call back into its old host.
        this.listener = null;
    }
}
