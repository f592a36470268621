/*
 * Contract for tags and top keywords: lookups and reads suspend, stored tags are observed as
 * LiveData, and remote work returns Flows of Results.
 */
package app.repository.coroutines;

import androidx.lifecycle.LiveData;

import com.news.data.Result;
import com.news.data.tags.local.Tag;
import com.news.data.tags.remote.TopKeyword;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface TagRepository {

    Object findTagByName(String tagName, Continuation<? super Tag> continuation);

    LiveData<List<Tag>> observeTags();

    Flow<Result<List<Tag>>> fetchDefaultTags();

    /**
     * These return a Flow instead of taking a Continuation.
     */
    Flow<Result<List<TopKeyword>>> fetchTopKeywords();

    Flow<Result<Tag>> deleteTag(Tag tag);

    /**
     * tags is a raw List, so its element type is not checked at compile time.
     */
    Flow<Result<Tag>> saveTags(List tags);

    Object getTags(Continuation<? super List<Tag>> continuation);
}
