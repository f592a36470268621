/*
 * Holds the feed screen's state. user mirrors the user repository, and feedItems merges the
 * checked sources and the tags into FeedItems through FeedItemsCombiner. events is a
 * MutableLiveData of Event values that FeedMainFragment observes. events is assigned at its
 * declaration and the other two fields in the constructor.
 */
package com.news.main.feed;

import app.feedback.LiveDataUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import app.repository.coroutines.SessionRepository;
import app.repository.coroutines.SourceRepository;
import app.repository.coroutines.TagRepository;
import app.repository.coroutines.UserRepository;
import app.subscription.Event;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.news.base.BaseViewModel;
import com.news.data.user.local.User;

import kotlin.Unit;

public final class FeedMainViewModel
  extends BaseViewModel {
    public final MutableLiveData<Event<Unit>> events = new MutableLiveData<>();
    public final MediatorLiveData feedItems;
    public final LiveData<User> user;

    public FeedMainViewModel(SourceRepository sourceRepository, TagRepository tagsRepository, UserRepository userRepository, SessionRepository authService) {
        super(authService);
        Intrinsics.checkNotNullParameter(sourceRepository, "sourceRepository");
        Intrinsics.checkNotNullParameter(tagsRepository, "tagsRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(authService, "authService");
        this.user = userRepository.observeUser();
        // combineLiveData receives the two repository streams in order, sources then tags, which
        // matches the argument order FeedItemsCombiner casts and passes to FeedItems.
        this.feedItems = LiveDataUtilsKt.combineLiveData(sourceRepository.observeCheckedSources(), tagsRepository.observeTags(), FeedItemsCombiner.INSTANCE);
    }
}
