/*
 * Room entity for the user table; id defaults to 1, so every User built without an id has the same
 * primary key.
 */
package com.news.data.user.local

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * JvmOverloads adds Java constructors that omit defaulted parameters; provider and
 * preferred_language lack ColumnInfo, so Room names their columns after the properties.
 */
@Keep
@Entity(tableName = "user")
data class User @JvmOverloads constructor(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int = 1,
    @ColumnInfo(name = "uid")
    val uid: String,
    @ColumnInfo(name = "name")
    val name: String?,
    @ColumnInfo(name = "picture")
    val picture: String?,
    @ColumnInfo(name = "anonymous")
    val anonymous: Boolean,
    @ColumnInfo(name = "is_staff")
    val is_staff: Boolean,
    @ColumnInfo(name = "is_superuser")
    val is_superuser: Boolean,
    val provider: String? = null,
    val preferred_language: String
)
