/*
 * Local feed store that turns a FeedPageSource filter into SQL and runs it through FeedDao,
 * returning one-shot reads wrapped in Result. The observing and one-shot listing methods share
 * generateFeedsQuery, so both apply the same filters and paging. Most suspend methods switch to
 * Dispatchers.IO, while the observe methods hand back the DAO's LiveData or Flow directly.
 * saveFeeds carries user flags over from stored rows before the replacing insert.
 */
package com.news.data.feed.local

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.sqlite.db.SimpleSQLiteQuery
import utils.AppSettings
import com.news.data.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import rc.FeedPageSource

class FeedLocalDataSource internal constructor(
    private val dao : FeedDao
) : IFeedLocalDataSource {
    /**
     * Each filter is appended only when its parameter is set, and every appended filter starts
     * with AND after the first source condition.
     */
    private fun generateFeedsQuery(params : FeedPageSource, page : Int) : String {
        // With no sources, a non-empty sourceId test stands in, so the WHERE clause still has a
        // first condition for the AND clauses that follow.
        val typeQuery = if (!params.sources.isNullOrEmpty()) " sourceId IN (${params.sources!!.joinToString(", ")})" else " sourceId !=''"
        val hotQuery = if (params.hot != null && params.hot == true) " AND hot = 1" else ""
        // Single quotes are doubled so the text cannot leave the SQL string literal.
        val contentTypeQuery = if (params.contentType != null) " AND content_type ='${params.contentType?.replace("'", "''")}'" else ""
        // The pattern expects categories stored as semicolon-delimited entries, so wrapping the
        // value in semicolons matches a whole entry only.
        val categoryQuery = if (params.categories != null) " AND categories LIKE '%;${params.categories};%'" else ""
        // Keywords are split on spaces and joined with OR, so any one matching word is enough;
        // empty pieces from extra spaces are dropped, and a blank search sets no filter.
        val searchQuery = if (!params.searchQuery.isNullOrBlank()) " AND ( ${
            params.searchQuery!!.split(" ").filter { it.isNotEmpty() }.joinToString(" OR ") {
                    keyword ->
                val safeKeyword = keyword.replace("'", "''")
                "title LIKE '%$safeKeyword%' OR description LIKE '%$safeKeyword%' OR keywords LIKE '%;$safeKeyword;%'"
            }
        } )" else ""
        // The language filter is always applied, using the current AppSettings value at the time
        // the query is built.
        val languageQuery = " AND language = '${AppSettings.language}'"
        // Paging grows the limit instead of using an offset, so page 0 returns 25 rows, page 2
        // returns 75, and each call re-reads earlier pages.
        return "SELECT * FROM feed WHERE$typeQuery$hotQuery$contentTypeQuery$categoryQuery$searchQuery$languageQuery ORDER BY modified_at DESC LIMIT ${(page+1)* 25}"
    }
    override fun observeFeeds(params: FeedPageSource, page: Int): LiveData<List<FullFeed>> {
        val query = generateFeedsQuery(params, page)
        Log.e("query observe", query)
        return dao.observeFeeds(SimpleSQLiteQuery(query))
    }

    override fun observeFeeds(ids: List<Long>): Flow<List<FullFeed>> {
        return dao.observeFeeds(ids)
    }
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun deleteOldFeeds() {
        withContext(ioDispatcher) {
            // The cutoff is 172,800,000 ms before now, so this only works if modified_at holds
            // epoch milliseconds.
            val twoDaysAgo = System.currentTimeMillis() - 2*24*60*60*1000L
            dao.deleteOldFeeds(twoDaysAgo)
        }
    }

    /**
     * A missing row becomes a Result.Error carrying "Feed not found" rather than a null value, and
     * DAO exceptions are caught the same way.
     */
    override suspend fun getFeed(id: Long): Result<Feed> = withContext(ioDispatcher) {
        try {
            val feed = dao.getFeedById(id)
            if (feed != null) {
                return@withContext Result.Success(feed)
            } else {
                return@withContext Result.Error(Exception("Feed not found"))
            }
        } catch (e: Exception) {
            return@withContext Result.Error(e)
        }
    }

    override suspend fun getFeeds(
        params: FeedPageSource,
        page: Int
    ) : Result<List<FullFeed>> = withContext(ioDispatcher){
            val query = generateFeedsQuery(params, page)
            Log.e("query", query)
            try {
                return@withContext Result.Success(dao.getFeeds(SimpleSQLiteQuery(query)))
            } catch (e: Exception) {
                return@withContext Result.Error(e)
            }
    }


    override fun observeFavoritesFeeds(): LiveData<List<FullFeed>> {
        return dao.observeFavoritesFeeds()
    }

    override fun observeFeed(id: Long): LiveData<Feed> {
        return dao.observeFeed(id)
    }


    /**
     * insertAll replaces whole rows, so existing favorite, read and liked flags are copied onto
     * the incoming objects first, which mutates the caller's list items.
     */
    override suspend fun saveFeeds(list: List<Feed>) {
        withContext(ioDispatcher) {
            list.forEach {
                val feedFromDb = dao.getFeedById(it.id)
                if (feedFromDb != null) {
                    it.favorite = feedFromDb.favorite
                    it.is_read = feedFromDb.is_read
                    it.liked = feedFromDb.liked
                }
            }
            dao.insertAll(list)
        }
    }
    /**
     * Unlike the other writes, this does not switch to ioDispatcher and relies on Room running
     * suspend DAO calls off the caller's thread.
     */
    override suspend fun updateFeed(feed: Feed) {
        dao.updateFeed(feed)
    }
}
