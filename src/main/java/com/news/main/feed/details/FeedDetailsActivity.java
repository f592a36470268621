/*
 * Shows a swipeable pager of feed details, one page per feed id passed in the launching intent
 * under "FEED_DETAILS_ARGS_KEY". The view model is created lazily from this activity's own
 * ViewModelStore, default factory and creation extras, and is first fetched in onCreate. onCreate
 * inflates the layout, sets the toolbar, observes the view model, then builds the pager adapter
 * and page listener over the same id list and opens the page of the current id. Finally it
 * launches MarkFeedReadContinuation for that id in the view model scope. Without arguments the
 * pager gets no adapter and nothing is launched.
 */
package com.news.main.feed.details;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelKt;
import androidx.viewpager.widget.ViewPager;

import com.devapprove.a.ua.news.R;

import app.databinding.MainPagerBinding;

import feed.details.FeedDetailsActivityArguments;
import feed.details.FeedIdsAdapter;
import feed.details.FeedPageChangeListener;
import feed.details.InjectableActivity;
import feeddetails.MarkFeedReadContinuation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class FeedDetailsActivity extends InjectableActivity {

    public static final int initialIndex = 0;
    /**
     * Assigned in onCreate and null before it runs.
     */
    public MainPagerBinding binding;
    public final ViewModelLazy viewModel;

    public FeedDetailsActivity() {
        // The three suppliers give the store, the factory and the creation extras. They are
        // evaluated only on the first getValue, so the store lookup happens once the activity is
        // attached.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FeedDetailsActivityViewModel.class), new Function0() {
            @Override
            public Object invoke() {
                ViewModelStore viewModelStore = getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            }
        }, new Function0() {
            @Override
            public Object invoke() {
                ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
        }, new Function0() {
            @Override
            public Object invoke() {
                return getDefaultViewModelCreationExtras();
            }
        });
    }

    @Override
    public final void setupContent() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding setContentView = DataBindingUtil.setContentView(this, R.layout.activity_feed_details);
        Intrinsics.checkNotNullExpressionValue(setContentView, "setContentView(this, R.l\u2026ut.activity_feed_details)");
        MainPagerBinding mainPagerBinding = (MainPagerBinding) setContentView;
        this.binding = mainPagerBinding;
        // Needed so LiveData bound in the layout updates with this activity's lifecycle.
        mainPagerBinding.setLifecycleOwner(this);

        MainPagerBinding mainPagerBinding2 = this.binding;
        if (mainPagerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mainPagerBinding2 = null;
        }
        setupToolbarRes(mainPagerBinding2.toolbar.toolbar, R.string.feed_details_title);
        observeViewModel((FeedDetailsActivityViewModel) this.viewModel.getValue());
        Bundle extras = getIntent().getExtras();
        // A missing extras bundle or a missing key both yield null, which skips all pager setup
        // below.
        FeedDetailsActivityArguments feedDetailsActivityArguments = extras == null ? null : (FeedDetailsActivityArguments) extras.getParcelable("FEED_DETAILS_ARGS_KEY");
        if (feedDetailsActivityArguments != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            List list = feedDetailsActivityArguments.feedIds;
            FeedIdsAdapter feedIdsAdapter = new FeedIdsAdapter(list, supportFragmentManager);
            MainPagerBinding mainPagerBinding3 = this.binding;
            if (mainPagerBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                mainPagerBinding3 = null;
            }
            // The adapter and the listener share one list, so a pager position maps to the same
            // feed id in both.
            FeedPageChangeListener feedPageChangeListener = new FeedPageChangeListener(this, list);
            ViewPager viewPager = mainPagerBinding3.pager;
            // The listener is added first so it can see the selection made by setCurrentItem
            // below.
            viewPager.addOnPageChangeListener(feedPageChangeListener);
            // The adapter must be set before setCurrentItem, because ViewPager ignores item
            // changes while it has no adapter.
            viewPager.setAdapter(feedIdsAdapter);
            long longValue = feedDetailsActivityArguments.currentFeedId;
            // The id is boxed to Long and matched with equals. For example, feedIds [10, 42, 7]
            // with currentFeedId 42 opens position 1.
            viewPager.setCurrentItem(list.indexOf(longValue));
            FeedDetailsActivityViewModel feedDetailsActivityViewModel2 = (FeedDetailsActivityViewModel) this.viewModel.getValue();
            feedDetailsActivityViewModel2.getClass();
            // Only the id the screen was opened with is passed here. Running in viewModelScope
            // keeps the job alive across configuration changes until the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(feedDetailsActivityViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarkFeedReadContinuation(feedDetailsActivityViewModel2, longValue));
        }
    }

}
