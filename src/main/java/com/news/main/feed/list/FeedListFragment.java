package com.news.main.feed.list;

import config.FeatureFlags;
import app.databinding.FeedListBaseBinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.b1_2;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.h1_2;
import androidx.fragment.app.h_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.v_2;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.q0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.devapprove.a.ua.news.R;
import com.google.android.gms.internal.ads.f20;
import com.google.android.gms.internal.ads.fz;
import com.google.android.gms.internal.ads.n2_2;
import com.google.android.gms.internal.ads.os;
import com.news.app.NewsApp;
import com.news.data.feed.local.FullFeed;

import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import m5.d_2;
import m5.k_2;
import m5.s_2;

import feed.AdItemDelegate;
import feed.AdapterUpdater;
import feed.BaseFragment;
import rc.FeedPageSource;
import rc.FeedScrollListener;

import t5.d3_2;
import t5.e3_2;
import t5.i0_2;
import t5.p_2;
import t5.r_2;
import t5.t3_2;
import t5.v3_2;

/**
 * Shows the feed list for the FeedPageSource passed in the arguments. Feed entries and ad entries
 * share one adapter, and a native ad is loaded unless the user is premium.
 */
public final class FeedListFragment extends BaseFragment {
    public static final int $stable;
    public FeedListBaseBinding binding;
    public boolean adLoaded;
    public final o0_2 viewModel;

    static {
        $stable = 0;
        new Companion();
    }

    public FeedListFragment() {

        // The owner is this fragment, so the view model is scoped to the fragment and not to its
        // activity.
        final Lazy ownerLazy = n2_2.n(() -> (t0_2) this);

        // Created lazily on first getViewModel call. Store, extras and factory are all read from
        // the owner when first needed.
        viewModel = c1_2.b(this, Reflection.getOrCreateKotlinClass(FeedListViewModel.class), () -> c1_2.a(ownerLazy).B(), () -> {
            t0_2 owner = c1_2.a(ownerLazy);
            androidx.lifecycle.h_2 factoryOwner;
            if (owner instanceof androidx.lifecycle.h_2) {
                factoryOwner = (androidx.lifecycle.h_2) owner;
            } else {
                factoryOwner = null;
            }

            // The owner's extras are used only when it implements androidx.lifecycle.h_2;
            // otherwise a fixed default is used.
            return factoryOwner != null ? factoryOwner.r() : g1.a_2.a_3.b;
        },

                () -> {
                    t0_2 owner = c1_2.a(ownerLazy);
                    androidx.lifecycle.h_2 factoryOwner;
                    if (owner instanceof androidx.lifecycle.h_2) {
                        factoryOwner = (androidx.lifecycle.h_2) owner;
                    } else {
                        factoryOwner = null;
                    }

                    q0_2.b_2 factory;
                    if (factoryOwner != null) {
                        factory = factoryOwner.q();
                        if (factory != null) {
                            return factory;
                        }
                    }

                    // Reached when the owner provides no factory of its own.
                    factory = FeedListFragment.this.q();
                    Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                    return factory;
                });
    }

    public final FeedListViewModel getViewModel() {
        return (FeedListViewModel) viewModel.getValue();
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_feed_list, container, false);
        FeedListBaseBinding binding = (FeedListBaseBinding) ViewDataBinding.e(R.layout.fragment_feed_list, view);
        binding.setViewModel(getViewModel());
        b1_2 baseLineOwner =u();
        binding.u(baseLineOwner);
        // S reads this field, and throws if the view was never created through H.
        this.binding = binding;
        return view;
    }

    @Override
    public final void S(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle arguments = H;
        // Missing arguments or a missing "KEY_ARGUMENTS" entry fall back to a default source, so
        // params is never null below.
        FeedPageSource params = (FeedPageSource) (arguments != null ? (FeedPageSource)arguments.getParcelable("KEY_ARGUMENTS") : null);
        if (params == null) {
            FeedPageSource defaultParams = new FeedPageSource(null, null, null, null, null, null, 63) ;
            params = defaultParams;
        }

        String query = params.query;
        // An empty query string, or a non-null but empty category list, leaves the list with no
        // adapter and starts no load. A null query or null category list proceeds.
        if (query == null || query.length() > 0) {
            List categoryIds = params.categoryIds;
            if (categoryIds != null && categoryIds.isEmpty()) {
                return;

            }
            // Each item class is registered with its own delegate, so FullFeed and c6.b_2 entries
            // can be mixed in one list.
            v3.d_2 adapter = new v3.d_2(null);
            adapter.q(FullFeed.class, new FeedItemDelegate(this.getViewModel()));
            adapter.q(c6.b_2.class, new AdItemDelegate());
            FeedListBaseBinding binding = this.binding;
            if (binding== null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            RecyclerView listView = binding.feedList;
            listView.setAdapter(adapter);
            // The scroll listener holds the same params object, so any category cap applied in
            // loadFeeds also applies to its loads.
            listView.h(new FeedScrollListener(listView, this, adapter, params));
            FeedListBaseBinding refreshBinding = this.binding;
            if (refreshBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Pull to refresh reuses the params captured here.
            h_2 actionLoadFeeds = new h_2(this, params);
            refreshBinding.swipeRefresh.setOnRefreshListener(actionLoadFeeds);
            LiveData items = getViewModel().items;
            b1_2 baseLineOwner =this.u() ;
            AdapterUpdater adapterUpdater =new AdapterUpdater(adapter);
            // Each new items value is passed to the AdapterUpdater for this adapter.
            items.e(baseLineOwner, new FunctionObserver(adapterUpdater));
            // The first load is forced, with no timestamp.
            this.loadFeeds(params, true, (Long)null);
            this.loadAd();
        }
    }

    /**
     * Without premium, at most the first three categories are requested. The cap mutates
     * feedParams.categoryIds in place, so every holder of this object sees the shortened list. For
     * example, [a, b, c, d, e] becomes [a, b, c]. A null or empty list is passed on unchanged.
     */
    public final  void loadFeeds(FeedPageSource feedParams, boolean forceRefresh, Long timestamp) {
        Collection categories = (Collection)feedParams.categoryIds;
        boolean noCategories;
        if (categories != null && !categories.isEmpty()) {
            noCategories = false;
        } else {
            noCategories = true;
        }

        boolean isPremium;
        if (!noCategories) {

            boolean premium = false;
            // Premium when the feature flag is set; otherwise read "KEY_IS_PREMIUM" from
            // preferences named after the package, defaulting to false.
            if (FeatureFlags.premiumUnlocked) {
                premium = true;;
            } else {
                SharedPreferences prefs =  NewsApp.Companion.getAppContext().getSharedPreferences(NewsApp.Companion.getAppContext().getPackageName(), 0);
                premium = prefs.getBoolean("KEY_IS_PREMIUM", false);
            }

            if (premium) {
                isPremium = true;
            } else {
                isPremium = false;
            }

            // Without premium only the first three categories are loaded.
            if (!isPremium) {
                boolean tooManyCategories = false;
                List selected = feedParams.categoryIds;
                int count = 0;
                if (selected != null) {
                    count = selected.size();
                }

                if (count > 3) {
                    tooManyCategories = true;
                }

                if (tooManyCategories) {
                    List current = feedParams.categoryIds;
                    List limited;
                    if (current != null) {
                        limited = CollectionsKt.take((Iterable)current, 3);
                    } else {
                        limited = null;
                    }

                    feedParams.categoryIds = limited;
                }
            }
        }


        FeedListViewModel model = this.getViewModel();
        model.load(feedParams, forceRefresh, timestamp);
    }

    /**
     * Requests one native ad with the adMobBanner unit id. adLoaded is set before the premium
     * check, so it is true even when no ad is requested.
     */
    public final void loadAd() {
        this.adLoaded = true;


        boolean premium = false;
        if (FeatureFlags.premiumUnlocked) {
            premium = true;;
        } else {
            SharedPreferences prefs =  NewsApp.Companion.getAppContext().getSharedPreferences(NewsApp.Companion.getAppContext().getPackageName(), 0);
            premium = prefs.getBoolean("KEY_IS_PREMIUM", false);
        }


        if (premium) {
            return;
        }

        String adUnitId = t(R.string.adMobBanner) ;
        Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(R.string.adMobBanner)");

        s_2.a_2 adRequestBuilder = new s_2.a_2();
        adRequestBuilder.a = true;
        s_2 adRequest = new s_2(adRequestBuilder);


        Context context = W();
        p_2 lebelWrapper= r_2.f.b;

        fz firstApp = new fz();
        i0_2 lebel = (i0_2) new t5.k_2(lebelWrapper, context, adUnitId, firstApp).d(context, false);



        h1_2 adLoadedListener = new h1_2(this);

        // Each registration step catches its own RemoteException and only logs it, so a failed
        // step does not stop the ones after it.
        try {
            f20 nativeListener = new f20(adLoadedListener);
            lebel.R2(nativeListener);
        } catch (RemoteException e) {
            x5.k_2.h("Failed to add google native ad listener", e);
        }


        d_2 adListener = new d_2() {
            @Override
            public final void d(k_2 error) {
                Log.e("advertise error code:", " " + error.e);
            }
        };

        try {
            v3_2 listenerWrapper = new v3_2(adListener);
            lebel.Q0(listenerWrapper);
        } catch (RemoteException e) {
            x5.k_2.h("Failed to set AdListener.", e);
        }

        try {
            os nativeOptions = new os(4, false, -1, false, 1, new t3_2(adRequest), false, 0, 0, false, 1 - 1);;
            lebel.x3(nativeOptions);
        } catch (RemoteException e) {
            x5.k_2.h("Failed to specify native ad options", e);
        }

        m5.e_2 builder;
        // If the loader cannot be obtained, loading still proceeds with a fallback loader instead
        // of aborting.
        try {
            builder = new m5.e_2(context, lebel.zze());
        } catch (RemoteException e) {
            x5.k_2.e("Failed to build AdLoader.", e);
            builder = new m5.e_2(context, new d3_2(new e3_2()));
        }

        m5.f_2.a_2 adRequestInstanceBuilder = new m5.f_2.a_2();
        // The request is sent only after all listeners and options are set.
        builder.a(new m5.f_2(adRequestInstanceBuilder));
    }

    public static final class Companion {
    }

    /**
     * Wraps a Function1 as an observer. Equality and hash follow the wrapped function, so two
     * wrappers of the same function compare equal.
     */
    public static final class FunctionObserver implements v_2, FunctionAdapter {


        public final Function1 function;
        public FunctionObserver(AdapterUpdater updater) {

            this.function = updater;
        }

        @Override
        public final Function1 getFunctionDelegate() {
            return function;
        }

        @Override
        public final void d(Object p0) {
               function.invoke(p0) ;
        }

        @Override
        public final boolean equals(Object other) {
            return other instanceof v_2 && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate()) : false;

        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }
    }
}
