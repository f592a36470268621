/*
 * Declares the five entity tables at schema version 1 and one abstract getter per DAO; Room's
 * builder supplies the concrete subclass that implements them.
 */
package com.news.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.news.data.category.local.Category
import com.news.data.category.local.CategoryDao
import com.news.data.converters.StringListConverter
import com.news.data.feed.local.Feed
import com.news.data.feed.local.FeedDao
import com.news.data.source.local.Source
import com.news.data.source.local.SourceDao
import com.news.data.tags.local.Tag
import com.news.data.tags.local.TagsDao
import com.news.data.user.local.User
import com.news.data.user.local.UserDao

/**
 * The app's Room database, "news.db"; NewsDatabase_Impl holds the schema.
 */
@Database(
    entities = [Feed::class, Source::class, Category::class, Tag::class, User::class],
    version = 1,
    exportSchema = false
)
/**
 * Registering StringListConverter at database level makes its conversions available to every DAO
 * and entity here.
 */
@TypeConverters(StringListConverter::class)
abstract class NewsDatabase : RoomDatabase() {
    abstract fun tagsDao(): TagsDao

    abstract fun userDao(): UserDao

    abstract fun feedDao(): FeedDao

    abstract fun sourceDao(): SourceDao

    abstract fun categoryDao(): CategoryDao
}
