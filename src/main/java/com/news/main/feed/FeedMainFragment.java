package com.news.main.feed;

import app.databinding.FeedMainBindingBase;
import app.feedback.StringResourcesKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.subscription.EventObserver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.devapprove.a.ua.news.R;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;

import feedui.OpenSettingsHandler;
import feedui.FeedBaseFragment;
import feedui.FeedItemsConsumer;

/**
 * Feed screen. It keeps the binding made in onCreateView in a field so the binding stays reachable after onCreateView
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

    public final ViewModelLazy viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_feed_main, group, false);

        // Static reads whose values are not used.
        int bindingId = FeedMainBindingBase.NONE;
        // Keep this layout id the same as in the inflate call above.
        FeedMainBindingBase binding_ = (FeedMainBindingBase) DataBindingUtil.bind(view);

        FeedMainViewModel viewModel = (FeedMainViewModel) this.viewModel.getValue();
        binding_.setViewModel(viewModel);
        binding_.setLifecycleOwner(getViewLifecycleOwner());
        // The field is set only after the view model and the lifecycle owner are on the binding, so it never holds
        // a half-configured binding.
        this.binding = binding_;
        String stringPlusValue = StringResourcesKt.getString(R.string.feed_list_title);
        binding_.title.setText(stringPlusValue);


        return view;
    }

    /**
     * onViewCreated passes getViewLifecycleOwner() and an observer to both feedItems and events. Each observer wraps a handler
     * built around this fragment.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        LiveData feedItems = ((FeedMainViewModel) this.viewModel.getValue()).feedItems;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // The adapter compares by the wrapped function, so adapters around equal consumers are
        // equal.
        LiveDataObserverAdapter observer = new LiveDataObserverAdapter(new FeedItemsConsumer(this));
        feedItems.observe(lifecycleOwner, observer);
        ((FeedMainViewModel) this.viewModel.getValue()).events.observe(getViewLifecycleOwner(), new EventObserver<>(new OpenSettingsHandler(this)));
    }

    /**
     * All three suppliers share one owner Lazy. The fragment is passed only for the fallback
     * factory.
     */
    public FeedMainFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // Unused read of the lazy mode values.
        LazyThreadSafetyMode[] lazyModes = LazyThreadSafetyMode.values();
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerSupplier(fragmentSupplier));
        viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(FeedMainViewModel.class),
            new ViewModelStoreSupplier(owner),
            new ViewModelFactorySupplier(this, owner),
            new CreationExtrasSupplier(owner)
        );
    }

}
