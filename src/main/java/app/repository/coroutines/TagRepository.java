package app.repository.coroutines;

import androidx.lifecycle.LiveData;

import com.news.data.tags.local.Tag;

import java.util.List;

import coroutines.Continuation;

public interface TagRepository {

    Object findTagByName(String tagName, Continuation<? super Tag> continuation);

    LiveData<List<Tag>> observeTags();

    flow.Operation getTagsFlow();

    /**
     * These return an Operation instead of taking a Continuation.
     */
    flow.Operation syncTags();

    flow.Operation deleteTag(Tag tag);

    flow.Operation saveTags(List tags);

    Object getTags(Continuation<? super List<Tag>> continuation);
}
