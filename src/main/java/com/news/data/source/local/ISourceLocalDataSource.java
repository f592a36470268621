/*
 * Suspend and LiveData contract for locally stored sources. Only getSources and observeSources
 * wrap their lists in Result. getCheckedSources and observeCheckedSources return the bare list, so
 * callers handle failures differently for each.
 */
package com.news.data.source.local;

import androidx.lifecycle.LiveData;

import com.news.data.Result;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface ISourceLocalDataSource {
    Object getCheckedSources(Continuation<? super List<Source>> then);

    Object getSourceById(int id, Continuation<? super Source> then);

    Object getSources(Continuation<? super Result<? extends List<Source>>> then);

    LiveData<List<Source>> observeCheckedSources();

    LiveData<Result<List<Source>>> observeSources();

    Object saveSources(List<Source> list, Continuation<? super Unit> then);

    Object updateSources(List<Source> list, Continuation<? super Unit> then);
}
