package app.subscription;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.devapprove.a.ua.news.R;
import com.google.android.material.bottomsheet.c_2;

import app.databinding.SubscriptionBinding;
import app.locale.NullChecks;

/**
 * Subscription prompt. Its buy button forwards to the host's openSettings when the host implements
 * SubscriptionListener.
 */
public final class SubscriptionBottomSheet extends c_2 {
    public static final int defaultFlag = 0;
    public SubscriptionBinding binding;
    public SubscriptionListener listener;

    public interface SubscriptionListener {
        void openSettings();
    }

    @Override
    public final View H(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkNotNullParameter(layoutInflater, "inflater");
        // H inflates the layout and keeps the binding; S depends on it.
        View inflate = layoutInflater.inflate(R.layout.subscription_bottom_sheet, viewGroup, false);
        int i = SubscriptionBinding.LAYOUT_ID;
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        SubscriptionBinding subscriptionBinding = (SubscriptionBinding) ViewDataBinding.e(R.layout.subscription_bottom_sheet, inflate);
        NullChecks.checkNotNullExpressionValue(subscriptionBinding, "bind(view)");
        this.binding = subscriptionBinding;
        return inflate;
    }

    /**
     * Wires the close and buy buttons. If H has not set binding, throwUninitialized fires before
     * any listener is attached.
     */
    @Override
    public final void S(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        SubscriptionBinding subscriptionBinding = null;
        SubscriptionBinding subscriptionBinding3 = null;
        DismissClickListener dismissClickListener = new DismissClickListener(this);
        SubscriptionBinding subscriptionBinding5 = this.binding;
        if (subscriptionBinding5 != null) {
            subscriptionBinding3 = subscriptionBinding5;
        } else {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        subscriptionBinding3.closeIcon.setOnClickListener(dismissClickListener);
        SubscribeClickListener subscribeClickListener = new SubscribeClickListener(this);
        SubscriptionBinding subscriptionBinding6 = this.binding;
        if (subscriptionBinding6 != null) {
            subscriptionBinding = subscriptionBinding6;
        } else {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        subscriptionBinding.buyButton.setOnClickListener(subscribeClickListener);
    }

    @Override
    public final void F(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        super.F(context);
        // The listener is set only when this context implements SubscriptionListener. Otherwise
        // buy clicks just call j0.
        if (context instanceof SubscriptionListener) {
            this.listener = (SubscriptionListener) context;
        }
    }

    @Override
    public final void K() {
        super.K();
        // Cleared here, so later clicks cannot reach a host that has gone away.
        this.listener = null;
    }
}
