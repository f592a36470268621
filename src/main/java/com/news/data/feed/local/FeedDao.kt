/*
 * Room access to the feed table, where writes replace rows by primary key and reads return plain
 * Feed rows or FullFeed rows joined with their source. The LiveData and Flow reads are re-run by
 * Room whenever the feed table changes.
 */
package com.news.data.feed.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.flow.Flow

@Dao
interface FeedDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(feeds : List<Feed>)
    @Transaction
    suspend fun deleteAllAndInsert(feeds: List<Feed>) {
        deleteAll()
        insertAll(feeds)
    }
    @Query("DELETE FROM feed")
    suspend fun deleteAll()
    /**
     * The caller supplies the SQL text, so observedEntities is what tells Room which table change
     * should re-run this query.
     */
    @Transaction
    @RawQuery(observedEntities = [Feed::class])
    fun observeFeeds(query: SupportSQLiteQuery): LiveData<List<FullFeed>>

    @Transaction
    @Query("SELECT * FROM feed WHERE id IN (:ids) ORDER BY modified_at DESC")
    fun observeFeeds(ids : List<Long>): Flow<List<FullFeed>>
    @Transaction
    @RawQuery(observedEntities = [Feed::class])
    suspend fun getFeeds(query: SupportSQLiteQuery): List<FullFeed>
    @Query("SELECT * FROM feed WHERE id = :id")
    suspend fun getFeedById(id : Long): Feed?
    @Transaction
    @Query("SELECT * FROM feed WHERE favorite = 1 ORDER BY modified_at DESC")
    fun observeFavoritesFeeds(): LiveData<List<FullFeed>>
    @Transaction
    @Query("SELECT * FROM feed WHERE id = :id")
    fun observeFeed(id : Long): LiveData<Feed>
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateFeed(feed : Feed)
    /**
     * Favorites are kept at any age, and the cutoff must use the same time unit as modified_at.
     */
    @Transaction
    @Query("DELETE FROM feed WHERE favorite = 0 AND modified_at < :time")
    suspend fun deleteOldFeeds(time : Long)
}
