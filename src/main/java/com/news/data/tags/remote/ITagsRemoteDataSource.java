/*
 * Declares suspending network calls for tags: creating one from a string, removing one, and
 * fetching default tags, top keywords and the user's tags, each delivered as a Result.
 */
package com.news.data.tags.remote;

import com.news.data.Result;
import com.news.data.tags.local.Tag;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ITagsRemoteDataSource {

    Object createTag(String str, Continuation<? super Result<Tag>> continuation);

    Object removeTag(Tag tag, Continuation<? super Result<Tag>> continuation);

    Object fetchDefaultsTags(Continuation<? super Result<DefaultTagsResponse>> continuation);

    Object fetchTopKeywords(Continuation<? super Result<? extends List<TopKeyword>>> continuation);

    Object fetchUserTags(Continuation<? super Result<? extends List<Tag>>> continuation);
}
