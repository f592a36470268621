/*
 * Declares local tag storage: a LiveData stream of all tags, plus suspending calls to read, save,
 * look up by name and delete tags, each returning Object per Kotlin's suspend convention.
 */
package com.news.data.tags.local;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface ITagsLocalDataSource  {

    LiveData<List<Tag>> observeTags();

    Object getTags(Continuation<? super List<Tag>> continuation);

    Object saveTags(List<Tag> tags, Continuation<? super Unit> continuation);

    Object findTagByName(String str, Continuation<? super Tag> continuation);

    Object deleteTag(Tag tag, Continuation<? super Unit> continuation);
}
