/*
 * Shows a scrolling list that mixes feed entries with native ads, backed by a FeedListViewModel
 * taken lazily from the fragment's own ViewModelStore. onCreateView inflates and binds the layout.
 * onViewCreated then reads a FeedPageSource from the arguments, wires the adapter, scroll
 * listener, swipe-to-refresh and an observer of the view model's items, loads the first page and
 * requests an ad. loadFeeds trims tags for non-premium users before calling the view model.
 * Premium status comes from a debug override or the KEY_IS_PREMIUM preference, and no ad is
 * requested when it is set.
 */
package com.news.main.feed.list;

import app.di2.DebugConfig;
import app.databinding.FeedListBaseBinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.devapprove.a.ua.news.R;
import com.drakeet.multitype.MultiTypeAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import utils.AppSettings;
import com.news.data.feed.local.FullFeed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import feed.AdItemDelegate;
import feed.AdapterUpdater;
import feed.FeedListBaseFragment;
import rc.FeedPageSource;
import rc.FeedScrollListener;

public final class FeedListFragment extends FeedListBaseFragment {
    public static final int $stable;
    public FeedListBaseBinding binding;
    /**
     * Starts false and is changed only by loadAd and its native-ad callback.
     */
    public boolean adLoaded;
    /**
     * Resolves the view model on its first getValue call, not when the fragment is constructed.
     */
    public final ViewModelLazy viewModel;

    static {
        $stable = 0;
        new Companion();
    }

    public FeedListFragment() {

        // The owner is simply this fragment; NONE means the lazy value is computed without
        // locking.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) this);

        // The three lambdas supply, in order, the ViewModelStore, the factory and the creation
        // extras, all taken from the same owner.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FeedListViewModel.class), () -> ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore(), () -> {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }

                    ViewModelProvider.Factory factory;
                    // As the owner is this fragment, both this branch and the fallback below read
                    // this fragment's default factory.
                    if (factoryOwner != null) {
                        factory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (factory != null) {
                            return factory;
                        }
                    }

                    factory = FeedListFragment.this.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                    return factory;
                },
                () -> {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }

            // The owner's extras are used only when it implements HasDefaultViewModelProviderFactory;
            // otherwise a fixed default is used.
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        });
    }

    /**
     * The first call creates or fetches the view model from the store; later calls return the same
     * instance.
     */
    public final FeedListViewModel getViewModel() {
        return (FeedListViewModel) viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_feed_list, container, false);
        FeedListBaseBinding binding = (FeedListBaseBinding) DataBindingUtil.bind(view);
        binding.setViewModel(getViewModel());
        LifecycleOwner baseLineOwner =getViewLifecycleOwner();
        // Tying the binding to the view's lifecycle makes LiveData used in the layout stop
        // updating once the view is destroyed.
        binding.setLifecycleOwner(baseLineOwner);
        // onViewCreated reads this field, and throws if the view was never created through onCreateView.
        this.binding = binding;
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle arguments = getArguments();
        // Missing arguments or a missing KEY_ARGUMENTS parcel both lead to the default below.
        FeedPageSource params = (FeedPageSource) (arguments != null ? (FeedPageSource)arguments.getParcelable("KEY_ARGUMENTS") : null);
        if (params == null) {
            FeedPageSource defaultParams = new FeedPageSource(null, null, null, null, null, null, 63) ;
            params = defaultParams;
        }

        String query = params.searchQuery;
        // An empty search query skips all setup: with searchQuery "" no adapter is attached and
        // nothing loads, while a null or non-empty query continues.
        if (query == null || query.length() > 0) {
            List categoryIds = params.tags;
            // Tags that are present but empty also stop here before any setup; null tags continue.
            if (categoryIds != null && categoryIds.isEmpty()) {
                return;

            }
            // Each item class is registered with its own delegate, so FullFeed and NativeAd entries
            // can be mixed in one list.
            MultiTypeAdapter adapter = new MultiTypeAdapter();
            // The view model is passed as the delegate's listener, so long clicks on feed rows
            // reach it.
            adapter.register(FullFeed.class, new FeedItemDelegate(this.getViewModel()));
            adapter.register(NativeAd.class, new AdItemDelegate());
            FeedListBaseBinding binding = this.binding;
            if (binding== null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            RecyclerView listView = binding.feed;
            listView.setAdapter(adapter);
            // The scroll listener gets the untrimmed params along with the list, this fragment and
            // the adapter.
            listView.addOnScrollListener(new FeedScrollListener(listView, this, adapter, params));
            FeedListBaseBinding refreshBinding = this.binding;
            if (refreshBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            final FeedPageSource refreshParams = params;
            // The spinner is hidden at once, before the reload starts, so it does not wait for the
            // load to finish.
            refreshBinding.swipeRefresh.setOnRefreshListener(() -> {
                refreshBinding.swipeRefresh.setRefreshing(false);
                // A refresh reloads from the start with forceRefresh true and no timestamp, like
                // the initial load.
                loadFeeds(refreshParams, true, null);
            });
            LiveData items = getViewModel().getItems();
            LifecycleOwner baseLineOwner =this.getViewLifecycleOwner() ;
            AdapterUpdater adapterUpdater =new AdapterUpdater(adapter);
            // Observed with the view's lifecycle owner, so updates stop when the view is
            // destroyed; each new value goes to AdapterUpdater.
            items.observe(baseLineOwner, new FunctionObserver(adapterUpdater));
            // The first page loads with forceRefresh true and a null timestamp.
            this.loadFeeds(params, true, (Long)null);
            this.loadAd();
        }
    }

    /**
     * Without premium, at most the first three tags are requested. The cap goes into a copy of
     * feedParams, so the holders of the original (scroll listener, refresh) keep the full list. For
     * example, [a, b, c, d, e] becomes [a, b, c]. A null or empty list is passed on unchanged.
     */
    public final  void loadFeeds(FeedPageSource feedParams, boolean forceRefresh, Long timestamp) {
        Collection categories = (Collection)feedParams.tags;
        boolean noCategories;
        // A null list and an empty list both count as having no categories.
        if (categories != null && !categories.isEmpty()) {
            noCategories = false;
        } else {
            noCategories = true;
        }

        boolean isPremium;
        // With no categories the premium flag is never read.
        if (!noCategories) {

            boolean premium = false;
            // The debug override counts as premium without reading the preference.
            if (DebugConfig.PREMIUM_OVERRIDE) {
                premium = true;;
            } else {
                SharedPreferences prefs =  AppSettings.preferences;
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
                List selected = feedParams.tags;
                int count = 0;
                if (selected != null) {
                    count = selected.size();
                }

                // The cap applies only above three, so a list of exactly three tags is kept as it
                // is.
                if (count > 3) {
                    tooManyCategories = true;
                }

                if (tooManyCategories) {
                    List current = feedParams.tags;
                    List limited;
                    if (current != null) {
                        limited = CollectionsKt.take((Iterable)current, 3);
                    } else {
                        limited = null;
                    }

                    // All other fields are copied unchanged; only the tags are replaced.
                    feedParams = feedParams.copy(feedParams.sources, limited, feedParams.hot, feedParams.categories, feedParams.contentType, feedParams.searchQuery);
                }
            }
        }


        FeedListViewModel model = this.getViewModel();
        // Receives either the original params or the trimmed copy.
        model.load(feedParams, forceRefresh, timestamp);
    }

    /**
     * Requests one native ad with the adMobBanner unit id. adLoaded is set before the premium
     * check, so it is true even when no ad is requested, and stays true until a requested ad
     * arrives.
     */
    public final void loadAd() {
        this.adLoaded = true;


        boolean premium = false;
        if (DebugConfig.PREMIUM_OVERRIDE) {
            premium = true;;
        } else {
            SharedPreferences prefs =  AppSettings.preferences;
            premium = prefs.getBoolean("KEY_IS_PREMIUM", false);
        }


        if (premium) {
            return;
        }

        // The ad unit id comes from the adMobBanner string resource.
        String adUnitId = getString(R.string.adMobBanner) ;
        Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(R.string.adMobBanner)");

        // Video in a native ad starts muted.
        VideoOptions adRequest = new VideoOptions.Builder().setStartMuted(true).build();


        Context context = requireContext();
        AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);

        // Each loaded native ad joins the view model's ad list, which the list places among the
        // feeds; once it is in, the scroll listener may ask for the next one.
        builder.forNativeAd(ad -> {
            adLoaded = false;
            // The current value is copied into a new list rather than mutated, so setValue hands
            // observers a new object; for a current value of [ad1] the result is [ad1, ad2].
            List<NativeAd> ads = new ArrayList<>();
            List<NativeAd> current = getViewModel().getDisplayItems().getValue();
            if (current != null) {
                ads.addAll(current);
            }
            ads.add(ad);
            getViewModel().getDisplayItems().setValue(ads);
        });

        builder.withAdListener(new AdListener() {
            @Override
            public final void onAdFailedToLoad(LoadAdError error) {
                // A failure is only logged with its error code; nothing here retries the request.
                Log.e("advertise error code:", " " + error.getCode());
            }
        });

        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(adRequest).build());

        // Each call to loadAd sends one ad request.
        builder.build().loadAd(new AdRequest.Builder().build());
    }

    public static final class Companion {
    }

    /**
     * Adapts a Kotlin Function1 to a LiveData Observer, passing each new value to the wrapped
     * AdapterUpdater and ignoring the result.
     */
    public static final class FunctionObserver implements Observer, FunctionAdapter {


        public final Function1 function;
        public FunctionObserver(AdapterUpdater updater) {

            this.function = updater;
        }

        @Override
        public final Function1 getFunctionDelegate() {
            return function;
        }

        @Override
        public final void onChanged(Object p0) {
               function.invoke(p0) ;
        }

        @Override
        public final boolean equals(Object other) {
            // Two such observers are equal when both are Observer and FunctionAdapter and their
            // delegates compare equal with null-safe equals; hashCode uses the same delegate, so
            // the two stay consistent.
            return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate()) : false;

        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }
    }
}
