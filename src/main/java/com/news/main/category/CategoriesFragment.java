package com.news.main.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.b1_2;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.o0_2;

import app.category.ui.CategoryListUpdater;
import app.category.ui.HiltFragmentBase;
import app.category.ui.OpenAddTagsAction;
import app.category.ui.OpenCategoryFeedAction;
import app.category.ui.OpenSourceFeedAction;
import app.category.ui.OpenSourcesAction;
import app.category.ui.SourceListUpdater;
import categoryui.TagListUpdater;

import com.devapprove.a.ua.news.R;
import com.google.android.gms.internal.ads.n2_2;

import app.databinding.FragmentCategoriesBinding;

import app.subscription.EventObserver;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.feedback.StringResourcesKt;

/**
 * Sources screen showing checked sources, tags and categories, and sending the view model's click
 * and event streams to the Open* actions.
 */
public final class CategoriesFragment extends HiltFragmentBase {
    public static final int DEFAULT_INDEX = 0;

    public FragmentCategoriesBinding binding;
    public final o0_2 viewModel;
    public CategoriesFragment() {
        super();
        // The fragment itself is resolved lazily as the view model store owner.
        Lazy ownerLazy = n2_2.n(new StoreOwnerProvider(new FragmentProvider(this)));
        // All three providers share one owner Lazy, so the store, creation extras and factory come
        // from the same owner, which is this fragment.
        this.viewModel = c1_2.b(this, Reflection.getOrCreateKotlinClass(CategoriesViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is not attached to the container here; the container is used only for layout
        // parameters.
        View view = inflater.inflate(R.layout.fragment_categories, container, false);
        FragmentCategoriesBinding fragmentCategoriesBinding = (FragmentCategoriesBinding) ViewDataBinding.e(R.layout.fragment_categories, view);
        fragmentCategoriesBinding.setViewModel(getViewModel());
        fragmentCategoriesBinding.u(u());
        // S reads this field and throws if it is still null, so H has to run first.
        this.binding = fragmentCategoriesBinding;
        fragmentCategoriesBinding.toolbarBinding.toolbar.setTitle(StringResourcesKt.getString(R.string.sources));
        return view;
    }

    @Override
    public final void S(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentCategoriesBinding fragmentCategoriesBinding = this.binding;
        if (fragmentCategoriesBinding != null) {
            // Each adapter is created per call and handed to its list updater before it is set on
            // its list.
            SourcesAdapter sourcesAdapter = new SourcesAdapter(getViewModel());
            LiveData liveData = getViewModel().checkedSources;
            b1_2 viewLifecycleOwner = u();
            liveData.e(viewLifecycleOwner, new FunctionObserver(new SourceListUpdater(sourcesAdapter)));
            fragmentCategoriesBinding.sourcesList.setAdapter(sourcesAdapter);
            LiveData liveData2 = getViewModel().tags;
            b1_2 viewLifecycleOwner2 = u();
            liveData2.e(viewLifecycleOwner2, new FunctionObserver(new TagListUpdater(this)));
            // Binding is read a second time; a null here throws the same uninitialized-property
            // error as the outer check.
            FragmentCategoriesBinding fragmentCategoriesBinding2 = this.binding;
            if (fragmentCategoriesBinding2 != null) {
                CategoriesAdapter categoriesAdapter = new CategoriesAdapter(getViewModel());
                LiveData liveData3 = getViewModel().categories;
                b1_2 viewLifecycleOwner3 = u();
                liveData3.e(viewLifecycleOwner3, new FunctionObserver(new CategoryListUpdater(categoriesAdapter)));
                fragmentCategoriesBinding2.categoriesList.setAdapter(categoriesAdapter);

                // The pairing goes by field, not by name: errorEvents drives OpenSourcesAction and
                // refreshEvents drives OpenAddTagsAction.
                getViewModel().categoryClicks.e(u(), new EventObserver<>(new OpenCategoryFeedAction(this)));
                getViewModel().errorEvents.e(u(), new EventObserver<>(new OpenSourcesAction(this)));
                getViewModel().refreshEvents.e(u(), new EventObserver<>(new OpenAddTagsAction(this)));
                getViewModel().sourceClicks.e(u(), new EventObserver<>(new OpenSourceFeedAction(this)));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached only when binding was never assigned by H.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Casts the delegate's value; the cast fails if the delegate yields another view model type.
     */
    public final CategoriesViewModel getViewModel() {
        return (CategoriesViewModel) this.viewModel.getValue();
    }
}
