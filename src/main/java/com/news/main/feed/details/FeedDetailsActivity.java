package com.news.main.feed.details;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewpager.widget.ViewPager;

import com.devapprove.a.ua.news.R;
import com.google.android.gms.internal.ads.ng;

import app.databinding.MainPagerBinding;

import feed.details.FeedDetailsActivityArguments;
import feed.details.FeedIdsAdapter;
import feed.details.FeedPageChangeListener;
import feed.details.InjectableActivity;
import feeddetails.MarkFeedReadContinuation;

import functions.Function0;

import java.util.ArrayList;
import java.util.List;

import app.locale.NullChecks;
import runtime.Reflection;

/**
 * Pager screen over a list of feed ids; it needs FeedDetailsActivityArguments under
 * FEED_DETAILS_ARGS_KEY, otherwise only the toolbar is set up.
 */
public final class FeedDetailsActivity extends InjectableActivity {

    public static final int initialIndex = 0;
    public MainPagerBinding binding;
    public final ViewModelLazy viewModel;

    public FeedDetailsActivity() {
        // The view model is created on the first getValue and kept in the activity's
        // ViewModelStore, so recreating the activity reuses the same instance.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FeedDetailsActivityViewModel.class), new Function0() {
            @Override
            public Object invoke() {
                ViewModelStore viewModelStore = getViewModelStore();
                NullChecks.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            }
        }, new Function0() {
            @Override
            public Object invoke() {
                ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
                NullChecks.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
        }, new Function0() {
            @Override
            public Object invoke() {
                return getDefaultViewModelCreationExtras();
            }
        });
    }

    /**
     * Empty because the pager and view model are set up in onCreate.
     */
    @Override
    public final void setupContent() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding setContentView = DataBindingUtil.setContentView(this, R.layout.activity_feed_details);
        NullChecks.checkNotNullExpressionValue(setContentView, "setContentView(this, R.l\u2026ut.activity_feed_details)");
        MainPagerBinding mainPagerBinding = (MainPagerBinding) setContentView;
        this.binding = mainPagerBinding;
        mainPagerBinding.setLifecycleOwner(this);

        // Binding was assigned just above, so the uninitialized branch is not taken here.
        MainPagerBinding mainPagerBinding2 = this.binding;
        if (mainPagerBinding2 == null) {
            NullChecks.throwUninitialized("binding");
            mainPagerBinding2 = null;
        }
        setupToolbarRes(mainPagerBinding2.toolbar.toolbar, R.string.feed_details_title);
        observeViewModel((FeedDetailsActivityViewModel) this.viewModel.getValue());
        Bundle extras = getIntent().getExtras();
        // No extras, or no parcelable under this key, leaves this null; then no adapter is set and
        // nothing is passed to MarkFeedReadContinuation.
        FeedDetailsActivityArguments feedDetailsActivityArguments = extras == null ? null : (FeedDetailsActivityArguments) extras.getParcelable("FEED_DETAILS_ARGS_KEY");
        if (feedDetailsActivityArguments != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            NullChecks.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            List list = feedDetailsActivityArguments.feedIds;
            FeedIdsAdapter feedIdsAdapter = new FeedIdsAdapter(list, supportFragmentManager);
            MainPagerBinding mainPagerBinding3 = this.binding;
            if (mainPagerBinding3 == null) {
                NullChecks.throwUninitialized("binding");
                mainPagerBinding3 = null;
            }
            // The listener is registered before the adapter and starting page are set, so it is in
            // place when setCurrentItem changes the selected page.
            FeedPageChangeListener feedPageChangeListener = new FeedPageChangeListener(this, list);
            ViewPager viewPager = mainPagerBinding3.pager;
            if (viewPager.v0 == null) {
                viewPager.v0 = new ArrayList();
            }
            viewPager.v0.add(feedPageChangeListener);
            viewPager.setAdapter(feedIdsAdapter);
            long longValue = feedDetailsActivityArguments.currentFeedId;
            // indexOf boxes the id to a Long, so it matches only Long elements; an id missing from
            // the list gives -1, which ViewPager clamps to the first page.
            viewPager.setCurrentItem(list.indexOf(longValue));
            FeedDetailsActivityViewModel feedDetailsActivityViewModel2 = (FeedDetailsActivityViewModel) this.viewModel.getValue();
            feedDetailsActivityViewModel2.getClass();
            // Only the starting feed id is passed here, and only when arguments were present.
            ng.w(ng.u(feedDetailsActivityViewModel2), null, 0, new MarkFeedReadContinuation(feedDetailsActivityViewModel2, longValue, null), 3);
        }
    }

}
