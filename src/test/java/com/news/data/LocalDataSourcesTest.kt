/*
 * Exercises each local data source over a fresh Room NewsDatabase named "news.db", with the
 * language set to "uk". The feed() and source() builders fill every constructor field from a few
 * named arguments. modified supplies all three timestamps of a feed. A source's position defaults
 * to its id.
 */
package com.news.data

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.news.app.NewsApp
import com.news.data.category.local.Category
import com.news.data.category.local.CategoryLocalDataSource
import com.news.data.converters.StringListConverter
import com.news.data.feed.local.Feed
import com.news.data.feed.local.FeedLocalDataSource
import com.news.data.source.local.Source
import com.news.data.source.local.SourceLocalDataSource
import com.news.data.tags.local.Tag
import com.news.data.tags.local.TagsLocalDataSource
import com.news.data.user.local.User
import com.news.data.user.local.UserLocalDataSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rc.FeedPageSource
import utils.AppSettings

/** The local data sources over NewsDatabase as the app builds it ("news.db", NewsDatabase_Impl). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalDataSourcesTest {
    private lateinit var db: NewsDatabase
    /**
     * Taken once per test instance, so every feed built in one test shares the same timestamp
     * unless modified is passed.
     */
    private val now = System.currentTimeMillis()

    @Before
    fun setUp() {
        NewsApp.appContext = ApplicationProvider.getApplicationContext()
        // The language the local feed queries filter on; the "ru" feed in localFiltersAndPageLimit
        // is excluded by it.
        AppSettings.language = "uk"
        db = Room.databaseBuilder(NewsApp.appContext, NewsDatabase::class.java, "news.db")
            .fallbackToDestructiveMigration().build()
    }

    @After
    fun tearDown() = db.close()

    private fun feed(id: Long, sourceId: Int = 1, modified: Long = now, hot: Boolean = false, language: String = "uk",
                     keywords: List<String> = listOf("energy"), categories: List<String> = listOf("2")) =
        Feed(id, sourceId, "title $id", "about $id", language, null, modified, modified, modified, hot, keywords,
            "story", 0, 0, 0, "/$id", categories)

    private fun source(id: Int, checked: Boolean = false, position: Int = id) = Source(id, position, "s$id.example", "S$id", "logo$id", checked)


    @Test
    fun savedFeedsReadBackWithTheirListsAndSource() = runBlocking {
        val feeds = FeedLocalDataSource(db.feedDao())
        // Only source 1 is stored, so feed 8's source 9 has no row to join.
        SourceLocalDataSource(db.sourceDao()).saveSources(listOf(source(1)))
        feeds.saveFeeds(listOf(feed(7, keywords = listOf("energy", "war"), categories = listOf("1", "3")), feed(8, sourceId = 9)))

        // Structural equality shows the keyword and category lists round-trip through the database
        // unchanged.
        assertEquals(feed(7, keywords = listOf("energy", "war"), categories = listOf("1", "3")), (feeds.getFeed(7) as Result.Success).data)
        val full = (feeds.getFeeds(FeedPageSource(), 0) as Result.Success).data.associateBy { it.feed.id }
        assertEquals("S1", full.getValue(7).source?.name)
        // The missing source gives a null relation rather than dropping the feed.
        assertNull(full.getValue(8).source)
        // An unknown id comes back as Result.Error, not as a null Success.
        assertTrue(feeds.getFeed(99) is Result.Error)
    }

    @Test
    fun favouriteSurvivesAFreshSaveAndIsListed() = runBlocking {
        val feeds = FeedLocalDataSource(db.feedDao())
        feeds.saveFeeds(listOf(feed(1), feed(2)))
        feeds.updateFeed(feed(1).apply { favorite = true; is_read = true; liked = false })

        // Fresh copies with default flags are saved over the updated ones.
        feeds.saveFeeds(listOf(feed(1), feed(2)))

        val stored = (feeds.getFeed(1) as Result.Success).data
        // favorite, is_read and liked keep the values set by updateFeed, so saveFeeds does not
        // overwrite them.
        assertEquals(listOf(true, true, false), listOf(stored.favorite, stored.is_read, stored.liked))
        assertEquals(listOf(1L), feeds.observeFavoritesFeeds().await().map { it.feed.id })
    }

    @Test
    fun localFiltersAndPageLimit() = runBlocking {
        val feeds = FeedLocalDataSource(db.feedDao())
        // Thirty source-2 feeds, each 1 ms older than the last, plus three source-1 feeds. Feed 31
        // is hot with keyword football, feed 32 is in category 12, and feed 33 is in "ru".
        feeds.saveFeeds((1L..30L).map { feed(it, sourceId = 2, modified = now - it) } + listOf(
            feed(31, hot = true, keywords = listOf("football")),
            feed(32, categories = listOf("12")),
            feed(33, language = "ru")))

        fun ids(params: FeedPageSource, page: Int = 0) =
            (runBlocking { feeds.getFeeds(params, page) } as Result.Success).data.map { it.feed.id }

        // 33 feeds are saved, but 33 is "ru", leaving 32 "uk" feeds. Page 0 returns 25 of them.
        assertEquals(25, ids(FeedPageSource()).size)
        // Page 1 returns all 32, so a higher page widens the limit instead of skipping the first
        // 25.
        assertEquals(32, ids(FeedPageSource(), 1).size)
        assertEquals(listOf(31L, 32L), ids(FeedPageSource(sources = listOf(1))).sorted())
        assertEquals(listOf(31L), ids(FeedPageSource(hot = true)))
        assertEquals(listOf(32L), ids(FeedPageSource(categories = 12)))
        // Category 1 does not match feed 32's category "12", so categories match whole items, not
        // substrings.
        assertEquals(emptyList<Long>(), ids(FeedPageSource(categories = 1)))
        assertEquals(listOf(31L), ids(FeedPageSource(searchQuery = "football")))
        // Two words match either: 31 by its keyword football, 32 through its own id in the title,
        // about text and path.
        assertEquals(listOf(31L, 32L), ids(FeedPageSource(searchQuery = "football 32")).sorted())
        // Leading, trailing and doubled spaces give the same result as the bare word.
        assertEquals(listOf(31L), ids(FeedPageSource(searchQuery = " football  ")))
    }

    @Test
    fun deleteOldFeedsKeepsFavouritesAndRecentOnes() = runBlocking {
        val feeds = FeedLocalDataSource(db.feedDao())
        // 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms.
        val threeDaysAgo = now - 3 * 24 * 60 * 60 * 1000L
        feeds.saveFeeds(listOf(feed(1, modified = threeDaysAgo), feed(2, modified = threeDaysAgo).apply { favorite = true }, feed(3)))

        feeds.deleteOldFeeds()

        // Feed 1 is old and not a favourite, so it is removed. Feed 2 is just as old but a
        // favourite, and feed 3 is recent, so both stay.
        assertEquals(listOf(2L, 3L), (feeds.getFeeds(FeedPageSource(), 0) as Result.Success).data.map { it.feed.id }.sorted())
    }

    @Test
    fun sourcesKeepTheirCheckedSelectionAndComeInPositionOrder() = runBlocking {
        val sources = SourceLocalDataSource(db.sourceDao())
        sources.saveSources(listOf(source(1), source(2), source(3)))
        sources.updateSources(listOf(source(2, checked = true)))

        // Source 2 is saved again unchecked, 3 moves to position 9, 4 is new and 1 is left out.
        sources.saveSources(listOf(source(2), source(3, position = 9), source(4)))

        assertEquals(listOf(2), sources.getCheckedSources().map { it.id })
        // Source 1 is gone, so saveSources replaces the stored set. The order follows position: 2
        // (2), 4 (4), 3 (9).
        assertEquals(listOf(2, 4, 3), (sources.getSources() as Result.Success).data.map { it.id })
        assertEquals(listOf(2), sources.observeCheckedSources().await().map { it.id })
    }

    @Test
    fun tagsAreSavedFoundAndDeleted() = runBlocking {
        val tags = TagsLocalDataSource(db.tagsDao())
        tags.saveTags(listOf(Tag(1, "energy"), Tag(2, "war")))

        assertEquals(Tag(2, "war"), tags.findTagByName("war"))
        // Deleting by the equal Tag value removes the row, after which the name lookup gives null.
        tags.deleteTag(Tag(2, "war"))

        assertEquals(listOf(Tag(1, "energy")), tags.getTags())
        assertNull(tags.findTagByName("war"))
    }

    @Test
    fun userIsInsertedOnceThenUpdated() = runBlocking {
        val users = UserLocalDataSource(db.userDao())
        users.saveUser(User(0, "uid", null, null, true, false, false, null, "uk"))
        // The same id 0 is saved again; the second save's fields replace the first's, leaving one
        // user.
        users.saveUser(User(0, "uid", "Ann", null, false, false, false, "Google", "ru"))

        assertEquals(User(0, "uid", "Ann", null, false, false, false, "Google", "ru"), users.observeUser().await())
    }

    @Test
    fun categoriesReplaceTheStoredOnesAndComeInPositionOrder() = runBlocking {
        val categories = CategoryLocalDataSource(db.categoryDao())
        categories.saveCategories(listOf(Category(1, "Sport", null, 3, 0), Category(2, "IT", null, 1, 1)))
        // Saving only category 3 removes categories 1 and 2.
        categories.saveCategories(listOf(Category(3, "World", "logo", 2, 0)))

        assertEquals(listOf(Category(3, "World", "logo", 2, 0)), (categories.getCategories() as Result.Success).data)

        categories.saveCategories(listOf(Category(1, "Sport", null, 3, 2), Category(2, "IT", null, 1, 0), Category(3, "World", null, 2, 1)))
        // The order follows the last constructor argument: 2 has 0, 3 has 1 and 1 has 2.
        assertEquals(listOf(2, 3, 1), (categories.getCategories() as Result.Success).data.map { it.id })
    }

    @Test
    fun stringListsReadBackAsWritten() {
        val converter = StringListConverter()
        // Every item is wrapped in semicolons, with one at each end of the string.
        assertEquals(";a;b;", converter.fromList(listOf("a", "b")))
        assertEquals(listOf("a", "b"), converter.toList(converter.fromList(listOf("a", "b"))))
        // An empty list reads back as an empty list, not a list holding one empty string.
        assertEquals(emptyList<String>(), converter.toList(converter.fromList(emptyList())))
    }
}
