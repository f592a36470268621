/*
 * Room DAO that reads sources ordered by position, observes either all of them or only the checked
 * ones as LiveData, and either rewrites the whole table or sets one row's checked flag by id.
 */
package com.news.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface SourceDao {
    /** Sources **/
    @Query("SELECT * FROM sources ORDER BY position")
    fun observeSources(): LiveData<List<Source>>

    @Query("SELECT * FROM sources ORDER BY position")
    suspend fun getSources(): List<Source>

    @Query("SELECT * FROM sources WHERE id = :id")
    suspend fun getSourceById(id: Int): Source

    @Query("SELECT * FROM sources WHERE checked = 1")
    fun getCheckedSources(): List<Source>

    @Query("SELECT * FROM sources WHERE checked = 1")
    fun observeCheckedSources(): LiveData<List<Source>>

    /**
     * REPLACE overwrites any existing row that has the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(sources: List<Source>)

    @Query("DELETE FROM sources")
    suspend fun deleteAll()

    /**
     * Running both steps in one transaction means a failed insert rolls back the delete, so the
     * table is not left empty.
     */
    @Transaction
    suspend fun deleteAllAndInsert(sources: List<Source>) {
        deleteAll()
        insertAll(sources)
    }

    @Query("UPDATE sources SET checked = :checked WHERE id = :id")
    suspend fun updateChecked(id: Int, checked: Boolean)
}
