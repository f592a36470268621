/*
 * Room row for one feed article, with fields for its metadata and the user's own state (favorite,
 * read, liked).
 */
package com.news.data.feed.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Feed")
data class Feed @JvmOverloads constructor(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 1,
    val sourceId: Int,
    val title: String,
    val description: String?,
    val language: String,
    val thumbnail: String?,
    val created_at: Long,
    val modified_at: Long,
    val scraped_at: Long,
    val hot: Boolean,
    val keywords: List<String>,
    val content_type: String?,
    var pos: Int,
    var neg: Int,
    val comments: Int,
    val uri: String,
    val categories: List<String>,
    var favorite: Boolean = false,
    var is_read: Boolean = false,
    var liked: Boolean? = null,
) {
    /**
     * Appends uri directly to the fixed host, so uri such as "/a/1" must start with a slash to
     * give ".../a/1".
     */
    fun fullArticleLink(): String = "https://feed.example$uri"

    /**
     * A null content_type never equals ContentType.VIDEO, so such feeds count as non-video.
     */
    fun isVideoContent() = content_type == ContentType.VIDEO
}
