/*
 * Keyword with an optional view count and a mutable checked flag.
 */
package com.news.data.tags.remote

data class TopKeyword(
    val text: String,
    val views: Int?,
    var checked: Boolean = false
)
