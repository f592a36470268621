package com.news.data.source.local;

import androidx.lifecycle.LiveData;

import com.news.data.Result;

import java.util.List;

import od.l_2;

import coroutines.context.d_2;

public interface ISourceLocalDataSource {
    /**
     * Unlike getSources, this returns a bare list with no Result wrapper, so callers handle errors
     * from the two differently.
     */
    Object getCheckedSources(d_2<? super List<Source>> then);

    Object getSourceById(int id, d_2<? super Source> then);

    Object getSources(d_2<? super Result<? extends List<Source>>> then);

    LiveData<List<Source>> observeCheckedSources();

    LiveData<Result<List<Source>>> observeSources();

    Object saveSources(List<Source> list, d_2<? super l_2> then);

    Object updateSources(List<Source> list, d_2<? super l_2> then);
}
