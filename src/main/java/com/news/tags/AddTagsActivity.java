package com.news.tags;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.devapprove.a.ua.news.R;

import app.databinding.AddTagsBinding;
import app.subscription.EventObserver;
import app.tags.work.AddNewTagsCoroutine;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Follows the tags typed as comma-separated text. Saving passes the tag gate (observeViewModel);
 * the screen closes once the tags are saved.
 */
public final class AddTagsActivity extends AddTagsBaseActivity {
    public AddTagsBinding binding;
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AddTagsViewModel.class),
            () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());

    public final AddTagsViewModel getViewModel() {
        return (AddTagsViewModel) this.viewModel.getValue();
    }

    @Override
    public final void setupContent() {
        AddTagsViewModel model = getViewModel();
        model.tagListResult.observe(this, new EventObserver<>(tags -> {
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddNewTagsCoroutine(model, tags, null));
            return Unit.INSTANCE;
        }));
        model.tagsAddedEvent.observe(this, new EventObserver<>(it -> {
            finish();
            return Unit.INSTANCE;
        }));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_add_tags);
        this.binding.setViewModel(getViewModel());
        this.binding.setLifecycleOwner(this);
        observeViewModel(getViewModel());
        setupToolbarRes(this.binding.toolbar.toolbar, R.string.tags_add);
    }
}
