package com.news.data.category.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Omitting id gives every row id 1, so REPLACE inserts overwrite each other.
 */
@Entity(tableName = "Category")
data class Category @JvmOverloads constructor(
    @PrimaryKey(autoGenerate = false)
    val id: Int = 1,
    val name: String,
    val logo: String?,
    val count: Int,
    val position: Int
)
