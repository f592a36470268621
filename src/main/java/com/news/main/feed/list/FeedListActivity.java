/*
 * Shows a feed list fragment for arguments passed under "FEED_LIST_ARGS_KEY", which Launcher sets,
 * with the toolbar titled from those arguments. When checkTagExists is true, the source's search
 * query is stored as selectedTagName and checked against the tags. A non-null selectedTagName adds
 * a follow or unfollow action to the menu, and any change of selectedTag rebuilds that menu.
 * Tapping the action launches followTagClick with the stored name. Tag lists published by the view
 * model are passed on to addNewTags.
 */
package com.news.main.feed.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStore;

import com.devapprove.a.ua.news.R;
import com.news.app.NewsApp;
import com.news.data.tags.local.Tag;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.databinding.ToolbarHostBinding;

import app.subscription.EventObserver;

import rc.AddNewTagsContinuationKt;
import rc.CheckTagExistContinuationKt;
import feedlist.FeedListArguments;
import feedlist.FeedListBaseActivity;
import rc.FeedPageSource;
import rc.FollowTagClickContinuationKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.feedback.StringResourcesKt;

public final class FeedListActivity extends FeedListBaseActivity {

    public static final int initialIndex = 0;
    public final ViewModelLazy viewModel;
    /**
     * Set in onCreate; the toolbar is read from its toolbarBinding.
     */
    public ToolbarHostBinding binding;

    public FeedListActivity() {
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FeedListActivityViewModel.class), new Function0() {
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
        // Each list delivered through tagListResult is handed to addNewTags, run in the view model
        // scope so it is not tied to this activity's lifetime.
        getViewModel().tagListResult.observe(this, new EventObserver(new Function1() {
            @Override
            public Object invoke(Object obj) {
                List list = (List) obj;
                // A null list throws here before any coroutine starts.
                Intrinsics.checkNotNullParameter(list, "it");
                int intValue = initialIndex;
                FeedListActivityViewModel viewModel = getViewModel();
                viewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AddNewTagsContinuationKt.addNewTags(viewModel, list, continuation));
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding setContentView = DataBindingUtil.setContentView(this, R.layout.activity_feed_list);
        Intrinsics.checkNotNullExpressionValue(setContentView, "setContentView(this, R.layout.activity_feed_list)");
        ToolbarHostBinding toolbarHostBinding = (ToolbarHostBinding) setContentView;
        this.binding = toolbarHostBinding;
        toolbarHostBinding.setLifecycleOwner(this);
        observeViewModel(getViewModel());
        Bundle extras = getIntent().getExtras();
        FeedListArguments feedListArguments = extras == null ? null : (FeedListArguments) extras.getParcelable("FEED_LIST_ARGS_KEY");
        if (feedListArguments != null) {
            ToolbarHostBinding toolbarHostBinding2 = this.binding;
            if (toolbarHostBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                toolbarHostBinding2 = null;
            }
            setupToolbar(toolbarHostBinding2.toolbarBinding.toolbar, feedListArguments.title);
        }

        // checkTagExists is a nullable Boolean, so null arguments or a null flag both count as
        // false.
        boolean z = false;
        if (feedListArguments != null) {
            Boolean bool = feedListArguments.checkTagExists;
            z = bool != null ? bool.booleanValue() : false;
        }
        if (z) {
            String str = (feedListArguments != null && feedListArguments.source != null) ? feedListArguments.source.searchQuery : null;
            FeedListActivityViewModel viewModel2 = getViewModel();
            // A null query becomes "", and any non-null name, even empty, makes
            // onCreateOptionsMenu add the action.
            String str2 = str != null ? str : "";
            // The name is stored before the check starts, so the menu and followTagClick read the
            // same value.
            viewModel2.selectedTagName.setValue(str2);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CheckTagExistContinuationKt.checkTagExist(viewModel2, str2, continuation));
        }

        LiveData liveData = getViewModel().selectedTag;
        // The tag value itself is not used: each change only invalidates the menu, which makes
        // onCreateOptionsMenu rebuild the action from current state.
        liveData.observe(this, new FunctionObserver(new Function1() {
            @Override
            public Object invoke(Object obj) {
                Tag tag = (Tag) obj;
                invalidateOptionsMenu();
                return Unit.INSTANCE;
            }
        }));

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.getClass();
        FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
        // When there are no arguments or no source, a FeedPageSource built with null fields is
        // used instead.
        FeedPageSource feedPageSource = (feedListArguments == null || feedListArguments.source == null) ? new FeedPageSource(null, null, null, null, null, null, 63) : feedListArguments.source;
        Fragment feedListFragment = new FeedListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_ARGUMENTS", feedPageSource);
        feedListFragment.setArguments(bundle);
        // This runs on every onCreate, so after recreation the restored fragment is replaced by a
        // fresh one built from the same source.
        backStackRecord.replace(R.id.fragment_container, feedListFragment, null);
        backStackRecord.commit();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        CharSequence charSequence;
        MenuItem add;
        // With no tag name set, no item is added, but true is still returned.
        String str = (String) getViewModel().selectedTagName.getValue();
        if (str != null) {

            // A non-null selectedTag gives the follow label with an icon; a null one gives the
            // plain unfollow label.
            if (getViewModel().selectedTag.getValue() != null) {
                Drawable drawable = NewsApp.Companion.getAppContext().getResources().getDrawable(R.drawable.ic_tag_follow, null);
                String string = StringResourcesKt.getString(R.string.tag_follow);

                String spannableIndent = "    ";
                SpannableString spannableString = new SpannableString(spannableIndent + string);
                charSequence = spannableString;
                if (drawable != null) {
                    // The icon replaces the first of the leading spaces
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    // The remaining three spaces pad the icon from the label.
                    spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    charSequence = spannableString;
                }
            } else {
                charSequence = StringResourcesKt.getString(R.string.tag_unfollow);
            }
            // 112 is the id of the follow/unfollow action
            if (menu != null && (add = menu.add(0, 112, 1, charSequence)) != null) {
                // The action always sits on the toolbar rather than in the overflow menu.
                add.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            }

        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Any other item returns false here, unhandled and without calling super.
        if (menuItem.getItemId() != 112) {
            return false;
        }
        FeedListActivityViewModel viewModel2 = getViewModel();
        String str = (String) viewModel2.selectedTagName.getValue();
        // If no name is set the tap starts nothing, but it is still reported as handled.
        if (str != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FollowTagClickContinuationKt.followTagClick(viewModel2, str, continuation));
        }

        return true;
    }

    public final FeedListActivityViewModel getViewModel() {
        // The first call creates the view model through the lazy suppliers set up in the
        // constructor.
        return (FeedListActivityViewModel) this.viewModel.getValue();
    }

    public static final class Launcher {

        /**
         * The extra key must match the one read in onCreate, or the activity opens with no title
         * and the default source.
         */
        public static void start(Context context, FeedListArguments arguments) {
            Intent intent = new Intent(context, FeedListActivity.class);
            intent.putExtra("FEED_LIST_ARGS_KEY", arguments);
            context.startActivity(intent);
        }
    }

}
