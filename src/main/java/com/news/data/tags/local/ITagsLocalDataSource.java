package com.news.data.tags.local;

import androidx.lifecycle.LiveData;

import java.util.List;

import od.l_2;

import coroutines.context.d_2;

/**
 * Local store of tags, with a live view and suspending reads and writes.
 */
public interface ITagsLocalDataSource  {

    LiveData<List<Tag>> observeTags();

    Object getTags(d_2<? super List<Tag>> continuation);

    Object saveTags(List<Tag> tags, d_2<? super l_2> continuation);

    /**
     * Looks a tag up by its exact name.
     */
    Object findTagByName(String str, d_2<? super Tag> continuation);

    Object deleteTag(Tag tag, d_2<? super l_2> continuation);
}
