/*
 * State for the add tags screen, held as LiveData the activity can observe: the typed tag text,
 * and the event that ends the screen.
 */
package com.news.tags;

import androidx.lifecycle.MutableLiveData;

import com.news.base.BaseViewModel;

import app.repository.coroutines.SessionRepository;
import app.repository.coroutines.TagRepository;
import app.subscription.Event;

import kotlin.Unit;

/**
 * Backs the add tags screen: the typed text, and the event that the typed tags were saved.
 */
public final class AddTagsViewModel extends BaseViewModel {
    public final TagRepository repository;
    public final MutableLiveData<String> tags = new MutableLiveData<>();
    /**
     * Event<Unit> carries no data, and the activity finishes when one is posted.
     */
    public final MutableLiveData<Event<Unit>> tagsAddedEvent = new MutableLiveData<>();

    public AddTagsViewModel(TagRepository repository, SessionRepository authService) {
        super(authService);
        this.repository = repository;
    }
}
