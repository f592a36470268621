/*
 * Request body for a vote: the item id and whether the vote is positive.
 */
package com.news.data.feed.remote

data class CreateLikeRequest (
    val positive: Boolean,
    val item: Long
)
