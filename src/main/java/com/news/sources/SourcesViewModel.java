/*
 * Holds the sources list and the selection state derived from it for the sources screen. The
 * constructor starts SourcesLoader in the view model's coroutine scope, and sources has no value
 * until a list is set on it. As the adapter's SourceListContract, it gets row changes through
 * onSourceChanged. Row changes and the activity's menu actions both end in refreshSelection, which
 * sets sourcesChanged and recomputes anyChecked from the current list.
 */
package com.news.sources;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.news.base.BaseViewModel;
import com.news.data.source.local.Source;

import app.subscription.Event;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.repository.coroutines.SessionRepository;
import app.repository.coroutines.SourceRepository;

import yc.SourcesLoader;

public final class SourcesViewModel extends BaseViewModel implements SourceAdapter.SourceListContract {
    public final SourceRepository sourceRepository;
    public final MutableLiveData<List<Source>> sources;
    public final MutableLiveData<Event<Unit>> navigateEvent;
    public final MutableLiveData<Boolean> anyChecked;
    public final MutableLiveData<Boolean> sourcesChanged;

    public SourcesViewModel(SourceRepository sourceRepository, SessionRepository sessionRepository) {
        super(sessionRepository);
        Intrinsics.checkNotNullParameter(sourceRepository, "sourceRepository");
        Intrinsics.checkNotNullParameter(sessionRepository, "authService");
        this.sourceRepository = sourceRepository;
        this.sources = new MutableLiveData<>();
        this.navigateEvent = new MutableLiveData<>();
        this.anyChecked = new MutableLiveData<>();
        this.sourcesChanged = new MutableLiveData<>();
        // Launching in viewModelScope ties the loader to this view model, so it is cancelled when
        // the view model is cleared. CoroutineStart.DEFAULT schedules it right away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SourcesLoader(this, null));
    }

    @Override // com.news.sources.SourceAdapter.SourceListContract
    public final void onSourceChanged(Source source) {
        // The changed source is ignored, because the selection state is recomputed from the whole
        // list.
        refreshSelection();
    }

    // Flags the sources as changed and records whether any source is checked
    public final void refreshSelection() {
        // Set before the null check, so observers of sourcesChanged are told even when no list has
        // been loaded.
        sourcesChanged.setValue(Boolean.TRUE);
        List<Source> list = sources.getValue();
        // With a null list, anyChecked keeps its previous value, or stays without a value if none
        // was ever set.
        if (list != null) {
            Source firstChecked = null;
            for (Source source : list) {
                if (source.getChecked()) {
                    firstChecked = source;
                    break;
                }
            }
            // The scan stops at the first checked source. For example, [unchecked, checked] gives
            // true, and an empty list gives false.
            anyChecked.setValue(firstChecked != null);
        }
    }
}
