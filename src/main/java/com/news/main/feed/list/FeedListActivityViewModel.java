/*
 * Holds the tag repository and two LiveData values that FeedListActivity uses for its follow menu;
 * both start with no value, and null repositories throw at construction.
 */
package com.news.main.feed.list;

import androidx.lifecycle.MutableLiveData;

import com.news.base.BaseViewModel;
import com.news.data.tags.local.Tag;

import app.repository.coroutines.SessionRepository;
import app.repository.coroutines.TagRepository;

import kotlin.jvm.internal.Intrinsics;

public final class FeedListActivityViewModel extends BaseViewModel {

    /**
     * Set by the activity from the search query; a non-null value is what makes the follow action
     * appear.
     */
    public final MutableLiveData<String> selectedTagName;
    /**
     * Whether this is null or not decides which label the menu shows.
     */
    public final MutableLiveData<Tag> selectedTag;
    public final TagRepository tagsRepository;

    public FeedListActivityViewModel(TagRepository tagsRepository, SessionRepository authService) {
        super(authService);
        Intrinsics.checkNotNullParameter(tagsRepository, "tagsRepository");
        Intrinsics.checkNotNullParameter(authService, "authService");
        this.tagsRepository = tagsRepository;
        this.selectedTagName = new MutableLiveData();
        this.selectedTag = new MutableLiveData();
    }

}
