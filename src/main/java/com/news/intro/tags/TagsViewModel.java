/*
 * Holds the tag screen's state in two LiveData objects: tags for the chip list and events for
 * navigation signals, both without a value at first. The constructor rejects null repositories and
 * starts LoadDefaultTagsCoroutine in viewModelScope. Loading therefore begins once, when the
 * ViewModelStore first creates this view model.
 */
package com.news.intro.tags;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.news.base.BaseViewModel;
import com.news.data.tags.local.Tag;

import app.repository.coroutines.SessionRepository;
import app.repository.coroutines.TagRepository;
import app.subscription.Event;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

import tags.ui.LoadDefaultTagsCoroutine;

public final class TagsViewModel extends BaseViewModel {
    public final TagRepository repository;
    public final MutableLiveData<List<Tag>> tags;
    public final MutableLiveData<Event<Unit>> events;

    public TagsViewModel(TagRepository tagRepository, SessionRepository sessionRepository) {
        super(sessionRepository);
        Intrinsics.checkNotNullParameter(tagRepository, "tagsRepository");
        Intrinsics.checkNotNullParameter(sessionRepository, "authService");
        this.repository = tagRepository;
        this.tags = new MutableLiveData<>();
        this.events = new MutableLiveData<>();
        // This runs last because the coroutine receives this object and may start running before
        // the constructor returns, so repository, tags and events must already be set.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDefaultTagsCoroutine(this, null));
    }
}
