/*
 * Reads and writes stored categories through CategoryDao, turning read failures into a Result
 * value instead of a thrown exception.
 */
package com.news.data.category.local

import com.news.data.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CategoryLocalDataSource(private val categoryDao: CategoryDao): ICategoryLocalDataSource{
    private val ioDispatcher = Dispatchers.IO
    /**
     * The DAO read runs on the IO dispatcher; any exception becomes Result.Error, so callers
     * branch on the Result.
     */
    override suspend fun getCategories(): Result<List<Category>> = withContext(ioDispatcher) {
        try {
            return@withContext Result.Success(categoryDao.getCategories())
        } catch (e: Exception) {
            return@withContext Result.Error(e)
        }
    }

    /**
     * Unlike getCategories, this is not wrapped, so a failure here is thrown to the caller.
     */
    override suspend fun saveCategories(categories: List<Category>) = categoryDao.deleteAllAndInsert(categories)
}
