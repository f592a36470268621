/*
 * Room entity for one news source; position sets list order and the mutable checked flag marks
 * selection.
 */
package com.news.data.source.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "source")
data class Source @JvmOverloads constructor(
    @PrimaryKey val id: Int = 1,
    val position: Int,
    val domain: String,
    val name: String,
    val logo: String,
    var checked: Boolean = false
)
