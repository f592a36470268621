/*
 * Body for creating a tag, holding only the new name.
 */
package com.news.data.tags.remote

data class CreateTagRequest(
    val name: String
)
