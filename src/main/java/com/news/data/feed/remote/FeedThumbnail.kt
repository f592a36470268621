/*
 * Two thumbnail variants; appropriateThumbnail always returns x2.
 */
package com.news.data.feed.remote

data class FeedThumbnail(
    val x2: String,
    val x3: String

) {
    val appropriateThumbnail: String
        get() = x2
}
