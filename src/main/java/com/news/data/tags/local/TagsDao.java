package com.news.data.tags.local;

import androidx.lifecycle.LiveData;

import java.util.List;

import od.l_2;

import coroutines.context.d_2;

/**
 * Only getTags blocks the caller; every other read or write takes a continuation.
 */
public interface TagsDao {

    LiveData<List<Tag>> observeTags();

    List<Tag> getTags();

    Object insertAll(List<Tag> tags, d_2<? super l_2> continuation);

    /**
     * At most one match; the result is null when no tag has that name.
     */
    Object findTagByName(String name, d_2<? super Tag> continuation);

    /**
     * Deletes by id alone, so the name of the passed tag plays no part.
     */
    Object deleteTag(int tagId, d_2<? super l_2> continuation);
}
