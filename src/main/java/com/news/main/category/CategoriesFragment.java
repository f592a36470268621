/*
 * Screen listing the checked sources, tags and categories. Its view model is resolved lazily from
 * this fragment through the provider lambdas in this package. onCreateView binds the layout and
 * stores the binding; onViewCreated then creates a SourcesAdapter and a CategoriesAdapter, both
 * with the view model as click contract, and observes checked sources, tags and categories with
 * updater functions that push each value into an adapter or into the fragment. It also observes
 * four event LiveData fields of the view model, each through an EventObserver wrapping an action
 * built with this fragment.
 */
package com.news.main.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.category.ui.CategoryListUpdater;
import app.category.ui.HiltFragmentBase;
import app.category.ui.OpenAddTagsAction;
import app.category.ui.OpenCategoryFeedAction;
import app.category.ui.OpenSourceFeedAction;
import app.category.ui.OpenSourcesAction;
import app.category.ui.SourceListUpdater;
import app.category.ui.TagListUpdater;

import com.devapprove.a.ua.news.R;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.databinding.FragmentCategoriesBinding;

import app.subscription.EventObserver;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.feedback.StringResourcesKt;

public final class CategoriesFragment extends HiltFragmentBase {
    public static final int DEFAULT_INDEX = 0;

    public FragmentCategoriesBinding binding;
    /**
     * Read through getViewModel(); the first read creates the view model.
     */
    public final ViewModelLazy viewModel;
    public CategoriesFragment() {
        super();
        // The fragment itself is resolved lazily as the view model store owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(new FragmentProvider(this)));
        // Every provider reads the same ownerLazy, so the store, factory and extras all come from
        // this fragment.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CategoriesViewModel.class), new ViewModelStoreProvider(ownerLazy), new FactoryProvider(this, ownerLazy), new CreationExtrasProvider(ownerLazy));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_categories, container, false);
        FragmentCategoriesBinding fragmentCategoriesBinding = (FragmentCategoriesBinding) DataBindingUtil.bind(view);
        // This is the first getViewModel() call, so the view model and its refresh coroutine are
        // started here.
        fragmentCategoriesBinding.setViewModel(getViewModel());
        fragmentCategoriesBinding.setLifecycleOwner(getViewLifecycleOwner());
        // onViewCreated reads this field and throws if it is still null, so onCreateView has to run first.
        this.binding = fragmentCategoriesBinding;
        fragmentCategoriesBinding.toolbarBinding.toolbar.setTitle(StringResourcesKt.getString(R.string.sources));
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentCategoriesBinding fragmentCategoriesBinding = this.binding;
        if (fragmentCategoriesBinding != null) {
            // Adapters are built per view and observed with the view lifecycle owner, so a
            // recreated view gets fresh adapters and observers instead of extra ones.
            SourcesAdapter sourcesAdapter = new SourcesAdapter(getViewModel());
            LiveData liveData = getViewModel().checkedSources;
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            // Observing before setAdapter is fine: LiveData delivers only once the view lifecycle
            // is started, which is after onViewCreated returns.
            liveData.observe(viewLifecycleOwner, new FunctionObserver(new SourceListUpdater(sourcesAdapter)));
            fragmentCategoriesBinding.sourcesList.setAdapter(sourcesAdapter);
            LiveData liveData2 = getViewModel().tags;
            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
            // TagListUpdater is given the fragment rather than an adapter.
            liveData2.observe(viewLifecycleOwner2, new FunctionObserver(new TagListUpdater(this)));
            // Re-reads the same field checked above; nothing between the two reads assigns it.
            FragmentCategoriesBinding fragmentCategoriesBinding2 = this.binding;
            if (fragmentCategoriesBinding2 != null) {
                CategoriesAdapter categoriesAdapter = new CategoriesAdapter(getViewModel());
                LiveData liveData3 = getViewModel().categories;
                LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
                liveData3.observe(viewLifecycleOwner3, new FunctionObserver(new CategoryListUpdater(categoriesAdapter)));
                fragmentCategoriesBinding2.categoriesList.setAdapter(categoriesAdapter);

                // Each event LiveData is observed for the view lifecycle only; a value posted by
                // onCategoryClick or onSourceClick reaches the action built with this fragment.
                getViewModel().categoryClicks.observe(getViewLifecycleOwner(), new EventObserver<>(new OpenCategoryFeedAction(this)));
                getViewModel().openSourcesEvents.observe(getViewLifecycleOwner(), new EventObserver<>(new OpenSourcesAction(this)));
                getViewModel().openAddTagsEvents.observe(getViewLifecycleOwner(), new EventObserver<>(new OpenAddTagsAction(this)));
                getViewModel().sourceClicks.observe(getViewLifecycleOwner(), new EventObserver<>(new OpenSourceFeedAction(this)));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached only when binding was never assigned by onCreateView.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Each call goes through ViewModelLazy, which returns the cached instance after the first.
     */
    public final CategoriesViewModel getViewModel() {
        return (CategoriesViewModel) this.viewModel.getValue();
    }
}
