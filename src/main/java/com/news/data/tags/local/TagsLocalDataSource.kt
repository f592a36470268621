/*
 * Wraps TagsDao so that every suspend call runs on the IO dispatcher, off the caller's thread,
 * while observeTags hands back the DAO's LiveData without switching.
 */
package com.news.data.tags.local

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TagsLocalDataSource(
    private val dao: TagsDao
) : ITagsLocalDataSource {

    /**
     * Fixed to Dispatchers.IO; the class offers no way to replace it.
     */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun saveTags(tags: List<Tag>) {
        withContext(ioDispatcher) {
            dao.insertAll(tags)
        }
    }

    override suspend fun getTags(): List<Tag> = withContext(ioDispatcher) {
        dao.getTags()
    }

    override fun observeTags(): LiveData<List<Tag>> {
        return dao.observeTags()
    }

    override suspend fun findTagByName(name: String): Tag? = withContext(ioDispatcher) {
        dao.findTagByName(name)
    }

    override suspend fun deleteTag(tag: Tag) {
        withContext(ioDispatcher) {
            // Only the id is passed, so the tag's name plays no part.
            dao.deleteTag(tag.id)
        }
    }
}
