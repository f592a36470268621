/*
 * Pairs a feed row with the Source whose id equals its sourceId; source is null when no such row
 * exists.
 */
package com.news.data.feed.local

import androidx.room.Embedded
import androidx.room.Relation
import com.news.data.source.local.Source

data class FullFeed(
    @Embedded val feed : Feed,
    @Relation(
        parentColumn = "sourceId",
        entityColumn = "id",
        entity = Source::class
    )
    val source : Source?
)
