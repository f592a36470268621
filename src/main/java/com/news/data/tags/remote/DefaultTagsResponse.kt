/*
 * Holds default tags returned by the server under results.
 */
package com.news.data.tags.remote

import com.news.data.tags.local.Tag

data class DefaultTagsResponse(
    val results: List<Tag>
)
