/*
 * Shows the intro tag screen and binds its layout to a TagsViewModel, which is fetched lazily. In
 * onCreate the binding is assigned first, and only then is the view model set, the lifecycle owner
 * attached and the toolbar set up. Each new tags value is passed to a TagChipsRenderer. In
 * setupContent, a Unit from events navigates to the main screen, and a string list from
 * tagListResult launches AddTagCoroutine for that list.
 */
package com.news.intro.tags;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.TagsBaseBinding;
import app.subscription.EventObserver;

import com.devapprove.a.ua.news.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import tags.ui.AddTagCoroutine;
import tags.ui.TagChipsRenderer;
import tags.ui.TagsBaseActivity;

public final class TagsActivity extends TagsBaseActivity {
    public static final int INITIAL_STATE;
    /**
     * The view model is created on the first getValue() and kept in the activity's ViewModelStore,
     * so every later getValue() in this class returns the same instance. The providers read the
     * activity only when they are invoked, which is why the field can be built at construction.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TagsViewModel.class), new TagsViewModelStoreProvider(this), new TagsDefaultFactoryProvider(this), new TagsExtrasProvider(this));
    public TagsBaseBinding binding;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_intro_tags);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "setContentView(this, R.layout.activity_intro_tags)");
        // Until this assignment, getBinding() throws, so nothing before this point may use it.
        this.binding = (TagsBaseBinding) viewBinding;
        getBinding().setViewModel((TagsViewModel) this.viewModel.getValue());
        // Data-binding expressions in the layout can observe LiveData only once a lifecycle owner
        // is set.
        getBinding().setLifecycleOwner(this);
        observeViewModel((TagsViewModel) this.viewModel.getValue());
        setupToolbarRes(getBinding().toolbarBinding.toolbar, R.string.intro_tags_title);
        ((TagsViewModel) this.viewModel.getValue()).tags.observe(this, new ObserverAdapter(new TagChipsRenderer(this)));
    }

    @Override
    public final void setupContent() {
        ((TagsViewModel) this.viewModel.getValue()).events.observe(this, new EventObserver<>(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // Passing null gives navigateToMain no extra arguments.
                navigateToMain(null);
                return Unit.INSTANCE;
            }
        }));
        // Tags that passed the tag gate are followed
        TagsViewModel model = (TagsViewModel) this.viewModel.getValue();
        model.tagListResult.observe(this, new EventObserver<>(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                // The launch uses the view model's scope, so the tag-adding work is tied to the
                // view model's life rather than to this activity instance.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddTagCoroutine(model, (List<String>) obj, null));
                return Unit.INSTANCE;
            }
        }));
    }

    public final TagsBaseBinding getBinding() {
        TagsBaseBinding tagsBaseBinding = this.binding;
        if (tagsBaseBinding != null) {
            return tagsBaseBinding;
        }
        // Reached only when the binding is read before onCreate has assigned it.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
