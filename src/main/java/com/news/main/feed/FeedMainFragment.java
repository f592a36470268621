package com.news.main.feed;

import app.databinding.FeedMainBindingBase;
import app.feedback.StringResourcesKt;
import locale.ClassRefs;
import app.locale.NullChecks;
import app.subscription.EventObserver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.b1_2;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.o0_2;

import com.devapprove.a.ua.news.R;
import com.google.android.gms.internal.ads.n2_2;

import core.LazyMode;
import core.LazyValue;

import feedui.EventHandler;
import feedui.FeedBaseFragment;
import feedui.FeedItemsConsumer;

/**
 * Feed screen. It keeps the binding made in H in a field so the binding stays reachable after H
 * returns.
 */
public final class FeedMainFragment
  extends FeedBaseFragment {
    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant and is
     * not copied into callers.
     */
    public static final int DEFAULT_VALUE;
    public FeedMainBindingBase binding;

    public final o0_2 viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        NullChecks.checkParam(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_feed_main, group, false);

        // Static reads whose values are not used.
        int bindingId = FeedMainBindingBase.BINDING_ID;
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // Keep this layout id the same as in the inflate call above.
        FeedMainBindingBase binding_ = (FeedMainBindingBase) ViewDataBinding.e(R.layout.fragment_feed_main, view);

        FeedMainViewModel viewModel = (FeedMainViewModel) this.viewModel.getValue();
        binding_.setViewModel(viewModel);
        binding_.u(u());
        // The field is set only after the view model and u() are on the binding, so it never holds
        // a half-configured binding.
        this.binding = binding_;
        String stringPlusValue = StringResourcesKt.getString(R.string.feed_list_title);
        binding_.title.setText(stringPlusValue);


        return view;
    }

    /**
     * S passes u() and an observer to both feedItems and events. Each observer wraps a handler
     * built around this fragment.
     */
    @Override
    public final void S(View view) {
        NullChecks.checkParam(view, "view");
        LiveData feedItems = ((FeedMainViewModel) this.viewModel.getValue()).feedItems;
        b1_2 lifecycleOwner = u();
        // The adapter compares by the wrapped function, so adapters around equal consumers are
        // equal.
        LiveDataObserverAdapter observer = new LiveDataObserverAdapter(new FeedItemsConsumer(this));
        feedItems.e(lifecycleOwner, observer);
        ((FeedMainViewModel) this.viewModel.getValue()).events.e(u(), new EventObserver<>(new EventHandler(this)));
    }

    /**
     * All three suppliers share one owner LazyValue. The fragment is passed only for the fallback
     * factory.
     */
    public FeedMainFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // Unused read of the lazy mode values.
        LazyMode[] lazyModes = LazyMode.$VALUES;
        LazyValue owner = n2_2.n(new ViewModelOwnerSupplier(fragmentSupplier));
        viewModel = c1_2.b(
            this,
            ClassRefs.classOf(FeedMainViewModel.class),
            new ViewModelStoreSupplier(owner),
            new CreationExtrasSupplier(owner),
            new ViewModelFactorySupplier(this, owner)
        );
    }

}
