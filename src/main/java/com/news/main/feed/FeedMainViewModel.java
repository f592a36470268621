package com.news.main.feed;

import app.feedback.LiveDataUtilsKt;
import app.locale.NullChecks;
import app.repository.coroutines.SessionRepository;
import app.repository.coroutines.SourceRepository;
import app.repository.coroutines.TagRepository;
import app.repository.coroutines.UserRepository;
import app.subscription.Event;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.t_2;
import androidx.lifecycle.u_2;

import com.news.base.BaseViewModel;
import com.news.data.user.local.User;

import core.Unit;

public final class FeedMainViewModel
  extends BaseViewModel {
    /**
     * events is created here. feedItems and user are set only in the constructor.
     */
    public final u_2<Event<Unit>> events = new u_2<>();
    public final t_2 feedItems;
    public final LiveData<User> user;

    public FeedMainViewModel(SourceRepository sourceRepository, TagRepository tagsRepository, UserRepository userRepository, SessionRepository authService) {
        // super receives authService before any of the null checks below.
        super(authService);
        NullChecks.checkParam(sourceRepository, "sourceRepository");
        NullChecks.checkParam(tagsRepository, "tagsRepository");
        NullChecks.checkParam(userRepository, "userRepository");
        NullChecks.checkParam(authService, "authService");
        this.user = userRepository.observeUser();
        // Pairs the checked sources with the tags through FeedItemsCombiner, which wraps each pair
        // as FeedItems.
        this.feedItems = LiveDataUtilsKt.combineLiveData(sourceRepository.observeCheckedSources(), tagsRepository.observeTags(), FeedItemsCombiner.INSTANCE);
    }
}
