/*
 * Holds the state for the categories screen and serves as click contract for both adapters.
 * Checked sources and tags come straight from the repositories' observe methods, while categories
 * starts as an empty MutableLiveData. At the end of construction a coroutine in viewModelScope
 * runs RefreshCategoriesTask with this instance. Clicks are posted as new Event wrappers on
 * categoryClicks and sourceClicks, which CategoriesFragment observes.
 */
package com.news.main.category;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.category.ui.RefreshCategoriesTask;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.news.base.BaseViewModel;
import com.news.data.category.local.Category;
import com.news.data.source.local.Source;
import com.news.data.tags.local.Tag;

import app.subscription.Event;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.repository.coroutines.CategoryRepository;
import app.repository.coroutines.SessionRepository;
import app.repository.coroutines.SourceRepository;
import app.repository.coroutines.TagRepository;

public final class CategoriesViewModel extends BaseViewModel implements SourcesAdapter.SourceClickListener, CategoriesAdapter.CategoryClickListener {
    public final CategoryRepository categoryRepository;
    public final MutableLiveData<Event<Unit>> openSourcesEvents;
    public final MutableLiveData<Event<Unit>> openAddTagsEvents;
    /**
     * Created without a value, so its observer in the fragment is not called until something sets
     * it.
     */
    public final MutableLiveData<List<Category>> categories;
    public final LiveData<List<Source>> checkedSources;
    public final MutableLiveData<Event<Category>> categoryClicks;
    public final MutableLiveData<Event<Source>> sourceClicks;
    public final LiveData<List<Tag>> tags;
    public final TagRepository tagsRepository;

    public CategoriesViewModel(SourceRepository sourceRepository, TagRepository tagsRepository, CategoryRepository categoryRepository, SessionRepository authService) {
        super(authService);
        Intrinsics.checkNotNullParameter(sourceRepository, "sourceRepository");
        Intrinsics.checkNotNullParameter(tagsRepository, "tagsRepository");
        Intrinsics.checkNotNullParameter(categoryRepository, "categoryRepository");
        Intrinsics.checkNotNullParameter(authService, "authService");
        this.tagsRepository = tagsRepository;
        this.categoryRepository = categoryRepository;
        this.openSourcesEvents = new MutableLiveData<>();
        this.openAddTagsEvents = new MutableLiveData<>();
        this.sourceClicks = new MutableLiveData<>();
        this.checkedSources = sourceRepository.observeCheckedSources();
        this.tags = tagsRepository.observeTags();
        this.categories = new MutableLiveData<>();
        this.categoryClicks = new MutableLiveData<>();
        // Launched last, so every field is already assigned when RefreshCategoriesTask runs; moving it
        // earlier could expose unassigned fields.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshCategoriesTask(this, null));
    }

    @Override
    public final void onCategoryClick(Category category) {
        // postValue may be called from any thread and delivers on the main thread; if two posts
        // land before delivery, observers see only the last one.
        this.categoryClicks.postValue(new Event<>(category));
    }

    @Override
    public final void onSourceClick(Source source) {
        // Same pattern as onCategoryClick, posting to sourceClicks instead.
        this.sourceClicks.postValue(new Event<>(source));
    }
}
