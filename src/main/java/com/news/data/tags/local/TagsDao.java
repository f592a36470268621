/*
 * Room DAO contract for the tag table: observe, a blocking getTags, and suspending insert, lookup
 * by name, and delete by numeric id.
 */
package com.news.data.tags.local;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface TagsDao {

    LiveData<List<Tag>> observeTags();

    List<Tag> getTags();

    Object insertAll(List<Tag> tags, Continuation<? super Unit> continuation);

    Object findTagByName(String name, Continuation<? super Tag> continuation);

    Object deleteTag(int tagId, Continuation<? super Unit> continuation);
}
