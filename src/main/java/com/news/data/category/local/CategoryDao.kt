/*
 * Room access to the Category table: reads rows in position order and replaces the whole table in
 * one step.
 */
package com.news.data.category.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface CategoryDao {
    @Query("SELECT * FROM Category ORDER BY position ASC")
    suspend fun getCategories():List<Category>

    /**
     * Under REPLACE, a row whose id already exists overwrites the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(categories: List<Category>)

    @Query("DELETE FROM Category")
    suspend fun deleteAll()

    /**
     * Delete and insert share one transaction, so a failed insert rolls the delete back and no
     * emptied table is left.
     */
    @Transaction
    suspend fun deleteAllAndInsert(categories: List<Category>) {
        deleteAll()
        insertAll(categories)
    }
}
