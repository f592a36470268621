/*
 * Forwards each tag operation straight to TagsApi, changing only the shape of the arguments.
 */
package com.news.data.tags.remote

import com.news.data.Result
import com.news.data.tags.local.Tag

class TagsRemoteDataSource (
    private val api: TagsApi
): ITagsRemoteDataSource {

    override suspend fun fetchUserTags(): Result<List<Tag>> {
        return api.fetchUserTags()
    }

    /**
     * Relies on the API defaults, so only the first ten default tags are requested.
     */
    override suspend fun fetchDefaultsTags(): Result<DefaultTagsResponse> {
        return api.fetchDefaultsTags()
    }

    /**
     * Wraps the raw text in a request body.
     */
    override suspend fun createTag(text: String): Result<Tag> {
        return api.createTag(CreateTagRequest(text))
    }

    override suspend fun fetchTopKeywords(): Result<List<TopKeyword>> {
        return api.fetchTopTags()
    }


    /**
     * Only the tag's id is sent; its other fields are ignored.
     */
    override suspend fun removeTag(tag: Tag): Result<Tag> {
        return api.deleteTag(tag.id)
    }
}
