package com.news.intro.tags;

import androidx.lifecycle.u_2;

import com.google.android.gms.internal.ads.ng;
import com.news.base.BaseViewModel;
import com.news.data.tags.local.Tag;

import app.repository.coroutines.SessionRepository;
import app.repository.coroutines.TagRepository;
import app.subscription.Event;

import od.l_2;

import java.util.List;

import tags.ui.LoadDefaultTagsCoroutine;

/**
 * Holds the tags list and the one-off navigation events for the intro tags screen.
 */
public final class TagsViewModel extends BaseViewModel {
    public final TagRepository repository;
    public final u_2<List<Tag>> tags;
    public final u_2<Event<l_2>> events;

    public TagsViewModel(TagRepository tagRepository, SessionRepository sessionRepository) {
        // Arguments are checked only after super, because Java requires the superclass call to
        // come first.
        super(sessionRepository);
        ae.l_2.f(tagRepository, "tagsRepository");
        ae.l_2.f(sessionRepository, "authService");
        this.repository = tagRepository;
        this.tags = new u_2<>();
        this.events = new u_2<>();
        // Default tag loading starts in the constructor, so it runs once per view model instance
        // rather than on every onCreate.
        ng.w(ng.u(this), null, 0, new LoadDefaultTagsCoroutine(this, null), 3);
    }
}
