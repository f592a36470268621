package com.news.data.tags.remote;

import com.news.data.Result;
import com.news.data.tags.local.Tag;

import java.util.List;

import coroutines.context.d_2;

/**
 * Server-side tag operations; each outcome comes back wrapped in a Result.
 */
public interface ITagsRemoteDataSource {

    /**
     * Takes only a name; the Tag that is returned comes inside the Result.
     */
    Object createTag(String str, d_2<? super Result<Tag>> continuation);

    Object removeTag(Tag tag, d_2<? super Result<Tag>> continuation);

    Object fetchDefaultsTags(d_2<? super Result<DefaultTagsResponse>> continuation);

    Object fetchTopKeywords(d_2<? super Result<? extends List<TopKeyword>>> continuation);

    Object fetchUserTags(d_2<? super Result<? extends List<Tag>>> continuation);
}
