/*
 * One item head as decoded from the API: its text, timestamps, tags, categories, positive and
 * negative vote counts, and an optional thumbnail.
 */
package com.news.data.feed.remote

import java.util.Date

data class FeedResponse (
    val id: Long,
    val source: Int,
    val title: String,
    val description: String?,
    val language: String,
    val thumbnail: FeedThumbnail?,
    val created_at: Date,
    val modified_at: Date,
    val scraped_at: Date,
    val hot: Boolean,
    val keywords: List<String>,
    val content_type: String,
    val pos: Int,
    val neg: Int,
    val comments:Int,
    val uri: String,
    val categories: List<String>,
    val categories_names: List<String>
)
