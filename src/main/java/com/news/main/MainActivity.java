/*
 * Runs the main screen, with five tab fragments created once per activity instance and switched by
 * bottom navigation. onCreate binds the layout, creates the update manager and the view model, and
 * reads MainActivityArgs from the intent. When the args carry a feedId, it opens
 * FeedDetailsActivity with request 15 and may preload an interstitial, and it holds back
 * initContent until that result arrives. In every other case, initContent runs at once.
 * initContent checks for an update, shows the feed tab, wires navigation and shows the ad at most
 * once, and onResume repeats the update check.
 */
package com.news.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.databinding.BottomNavBindingBase;
import app.di2.DebugConfig;
import app.feedback.StringResourcesKt;
import app.subscription.PurchasesLoadListener;

import arguments.MainActivityArgs;

import com.devapprove.a.ua.news.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.InstallStatus;
import utils.AppSettings;
import com.news.main.bookmarks.BookmarksFragment;
import com.news.main.category.CategoriesFragment;
import com.news.main.comments.CommentsFragment;
import com.news.main.feed.FeedMainFragment;
import com.news.main.feed.details.FeedDetailsActivity;
import com.news.main.search.SearchFragment;

import feed.details.FeedDetailsActivityArguments;

import main.ui.BottomNavListener;
import main.ui.InstallStateListener;
import main.ui.InterstitialCallback;
import main.ui.MainBaseActivity;
import main.ui.SnackbarReloadListener;
import main.ui.UpdateCheckCallback;

public final class MainActivity extends MainBaseActivity {
    public static final int DEFAULT_TAB_INDEX;
    public BottomNavBindingBase binding;
    public AppUpdateManager appUpdateManager;
    /**
     * Set only in onCreate from the args. initContent clears it before showing the ad.
     */
    public boolean showAd;
    /**
     * Stays null until a loaded ad is assigned. initContent shows nothing while it is null.
     */
    public InterstitialAd interstitialAd;
    public final FeedMainFragment feedFragment;
    public final CategoriesFragment categoriesFragment;
    public final SearchFragment searchFragment;
    public final CommentsFragment commentsFragment;
    public final BookmarksFragment bookmarksFragment;
    public final FragmentManager fragmentManager;
    /**
     * Starts as the feed tab, which is the first tab initContent shows.
     */
    public Fragment currentFragment;
    public final ViewModelLazy viewModel;
    public final InstallStateListener installListener;

    public MainActivity() {
        this.feedFragment = new FeedMainFragment();
        this.categoriesFragment = new CategoriesFragment();
        this.searchFragment = new SearchFragment();
        this.commentsFragment = new CommentsFragment();
        this.bookmarksFragment = new BookmarksFragment();

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        this.fragmentManager = supportFragmentManager;
        this.currentFragment = this.feedFragment;
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new MainViewModelStoreProvider(this), new MainDefaultFactoryProvider(this), new MainExtrasProvider(this));

        // A single listener instance is reused on every showUpdateSnackbar call.
        this.installListener = new InstallStateListener(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The tab fragments a recreate() (after Settings) restores are not the ones this activity
        // holds and shows, so they are dropped: each tab is shown once.
        for (Fragment restored : this.fragmentManager.getFragments()) {
            // commitNow removes each fragment synchronously, so none is left when the layout is
            // set and showFragment adds the tabs again.
            this.fragmentManager.beginTransaction().remove(restored).commitNow();
        }
        ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "setContentView(this, R.layout.activity_main)");
        this.binding = (BottomNavBindingBase) viewBinding;
        BottomNavBindingBase bottomNavBindingBase = this.binding;
        if (bottomNavBindingBase != null) {
            // creates the view model before the binding is set up
            this.viewModel.getValue();
            bottomNavBindingBase.bindState();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        getBinding().setLifecycleOwner(this);
        AppUpdateManager manager = AppUpdateManagerFactory.create(this);
        Intrinsics.checkNotNullExpressionValue(manager, "create(this)");
        this.appUpdateManager = manager;
        observeViewModel((MainViewModel) this.viewModel.getValue());
        Bundle extras = getIntent().getExtras();

        boolean isPremium = false;
        MainActivityArgs args = null;
        if (extras != null) {
            // Without extras or without this key, args stays null, so showAd is false and
            // initContent runs immediately.
            args = (MainActivityArgs) extras.getParcelable("MAIN_ACTIVITY_ARGS_KEY");
        }
        Object obj;
        this.showAd = args != null ? args.showAd : false;
        if (args != null) {
            Number feedId = args.feedId;
            if (feedId != null) {
                long id = feedId.longValue();
                // The details screen gets the id plus a one-element list holding that same id; for
                // example, feedId 42 gives (42, [42]).
                FeedDetailsActivityArguments detailsArgs = new FeedDetailsActivityArguments(id, CollectionsKt.listOf(id));
                Intent intent = new Intent(this, FeedDetailsActivity.class);
                intent.putExtra("FEED_DETAILS_ARGS_KEY", detailsArgs);
                // onActivityResult handles request 15 by calling initContent, so tab setup and
                // showing the ad wait until the details screen returns.
                startActivityForResult(intent, 15);
                if (this.showAd) {
                    // DebugConfig.PREMIUM_OVERRIDE overrides the stored flag; otherwise
                    // KEY_IS_PREMIUM is read from preferences named after the package, defaulting
                    // to false.
                    if (DebugConfig.PREMIUM_OVERRIDE) {
                        isPremium = true;
                    } else {
                        isPremium = AppSettings.preferences
                                .getBoolean("KEY_IS_PREMIUM", false);
                    }
                    if (!isPremium) {
                        String string = getString(R.string.adMobPushInterstitial);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.adMobPushInterstitial)");
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // The ad loads while the details screen is open, and InterstitialCallback
                        // receives the load result.
                        InterstitialAd.load(this, string, adRequest, new InterstitialCallback(this));
                    }
                }
                // A non-null obj records that the details screen was launched. Every other path
                // leaves it null, and null triggers initContent below.
                obj = Unit.INSTANCE;
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }
        if (obj == null) {
            initContent();
        }
    }

    @Override
    public final void setupContent() {}

    public final AppUpdateManager getAppUpdateManager() {
        AppUpdateManager appUpdateManager = this.appUpdateManager;
        if (appUpdateManager != null) {
            return appUpdateManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
        throw null;
    }

    public final BottomNavBindingBase getBinding() {
        BottomNavBindingBase bottomNavBindingBase = this.binding;
        if (bottomNavBindingBase != null) {
            return bottomNavBindingBase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void initContent() {
        Task task = this.getAppUpdateManager().getAppUpdateInfo();
        UpdateCheckCallback callback = new UpdateCheckCallback(this);
        task.addOnSuccessListener(new PurchasesLoadListener(callback));
        // The feed tab is added under the tag "0".
        this.showFragment(this.feedFragment, "0");
        BottomNavigationView navigationView = this.getBinding().bottomNavigation;
        navigationView.setOnNavigationItemSelectedListener(new BottomNavListener(navigationView, this));
        boolean isPremium;
        // Uses the same premium rule as onCreate, so a premium user never sees the ad and keeps
        // showAd set.
        if (this.showAd) {
            if (DebugConfig.PREMIUM_OVERRIDE) {
                isPremium = true;
            } else {
                isPremium = AppSettings.preferences
                        .getBoolean("KEY_IS_PREMIUM", false);
            }
            if (!isPremium) {
                // Clearing the flag first means a later initContent call, such as another
                // request-15 result, does not show the ad again.
                this.showAd = false;
                InterstitialAd interstitialAd = this.interstitialAd;
                if (interstitialAd != null) {
                    // If the ad has not loaded yet, nothing is shown, and with showAd cleared
                    // there is no later attempt.
                    interstitialAd.show(this);
                }
            }
        }
    }

    public final void showUpdateSnackbar() {
        // The install listener is registered each time the snackbar is shown.
        this.getAppUpdateManager().registerListener(this.installListener);
        ViewDataBinding binding = this.getBinding();
        String str = StringResourcesKt.getString(R.string.app_updated);
        // LENGTH_INDEFINITE keeps the snackbar on screen until its reload action is used or it is
        // dismissed.
        Snackbar snackbar = Snackbar.make(binding.getRoot(), str, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(StringResourcesKt.getString(R.string.app_updated_reload), new SnackbarReloadListener(this));
        snackbar.show();
    }

    public final void showFragment(Fragment fragment, String tag) {
        try {
            // A fragment is added only when the manager does not already hold it, so each tab is
            // added once and later switches only hide and show it, which keeps its state.
            if (!this.fragmentManager.getFragments().contains(fragment)) {
                FragmentTransaction transaction = this.fragmentManager.beginTransaction();
                transaction.add(R.id.container, fragment, tag);
                transaction.commit();
            }

            FragmentTransaction transaction = this.fragmentManager.beginTransaction();
            // Hide and show share one transaction. When the target is already current, the hide is
            // followed by a show, so it stays visible.
            transaction.hide(this.currentFragment);
            transaction.show(fragment);
            transaction.commit();
            // Records the tab that the next switch will hide.
            this.currentFragment = fragment;
        } catch (Exception ignored) {}
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == 12) {
            // Only these two result codes recreate the activity; any other result for request 12
            // is ignored.
            if (resultCode == -3 || resultCode == -2) {
                this.recreate();
            }
        } else if (requestCode == 15) {
            // Request 15 is the details screen started in onCreate. When it returns, the content
            // setup that was held back runs.
            this.initContent();
        }
    }

    @Override
    public final void onBackPressed() {
        BottomNavigationView navigationView = this.getBinding().bottomNavigation;
        int selectedId = navigationView.getSelectedItemId();
        int firstId = navigationView.getMenu().getItem(0).getItemId();

        // Back first returns to the first menu item's tab. Only on that tab does it fall through
        // to the default back behavior.
        if (selectedId != firstId) {
            navigationView.setSelectedItemId(navigationView.getMenu().getItem(0).getItemId());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The update check repeats on every resume; the snackbar shows only when the result's
        // installStatus() is InstallStatus.DOWNLOADED.
        Task task = this.getAppUpdateManager().getAppUpdateInfo();
        // Only a DOWNLOADED install status leads to the reload snackbar; any other status does
        // nothing here.
        task.addOnSuccessListener(new PurchasesLoadListener(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                if (((AppUpdateInfo) obj).installStatus() == InstallStatus.DOWNLOADED) {
                    MainActivity.this.showUpdateSnackbar();
                }
                return Unit.INSTANCE;
            }
        }));
    }

    static
    {
        DEFAULT_TAB_INDEX = 0;    }
}
