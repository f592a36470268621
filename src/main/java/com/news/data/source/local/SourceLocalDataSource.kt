/*
 * Wraps the source DAO, running one-shot queries on the IO dispatcher and passing observed lists
 * through as LiveData. saveSources copies stored checked flags onto the incoming list before
 * replacing the table, while updateSources writes back only each source's checked flag.
 */
package com.news.data.source.local

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.news.data.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SourceLocalDataSource internal constructor(
    private val sourceDao: SourceDao,
) : ISourceLocalDataSource {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    override fun observeSources(): LiveData<Result<List<Source>>> {
        return sourceDao.observeSources().map {
            Result.Success(it)
        }
    }

    override suspend fun getCheckedSources(): List<Source> = withContext(ioDispatcher) {
        sourceDao.getCheckedSources()
    }

    override suspend fun getSourceById(id: Int): Source = withContext(ioDispatcher) {
        sourceDao.getSourceById(id)
    }

    /**
     * Unlike the other reads, a failure here comes back as Result.Error instead of being thrown.
     */
    override suspend fun getSources(): Result<List<Source>> = withContext(ioDispatcher) {
        return@withContext try {
            Result.Success(sourceDao.getSources())
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override fun observeCheckedSources(): LiveData<List<Source>> {
        return sourceDao.observeCheckedSources()
    }

    override suspend fun saveSources(sources: List<Source>) {
        // Example: stored ids 1 and 3 are checked and the incoming ids are 1 and 2; the caller's
        // id 1 object becomes checked, and id 3 is dropped by the replace.
        withContext(ioDispatcher) {
            // Keep the selection of previously checked sources
            sourceDao.getSources()
                .filter { it.checked }
                .forEach { prevSelectedSource ->
                    sources.firstOrNull {
                        it.id == prevSelectedSource.id
                    }?.checked = true
                }
            sourceDao.deleteAllAndInsert(sources)
        }
    }

    /**
     * Issues one UPDATE per source with no enclosing transaction, and no other field is written.
     */
    override suspend fun updateSources(sources: List<Source>) {
        withContext(ioDispatcher) {
            sources.forEach {
                sourceDao.updateChecked(it.id, it.checked)
            }
        }
    }
}
