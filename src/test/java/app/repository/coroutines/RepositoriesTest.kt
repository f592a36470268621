/*
 * Robolectric tests of each repository over a real Room database and Retrofit pointed at the local
 * Backend. setUp builds the repositories freshly for every test; the feed and source repositories
 * share one SourceLocalDataSource. call() runs suspend work on Dispatchers.IO while pumping the
 * main looper. collect() and success() reduce a flow to its single Success payload. login() stores
 * the API token in preferences, as authenticated calls need.
 */
package app.repository.coroutines

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.net.call.ResultCallAdapterFactory
import backend.Backend
import com.google.firebase.messaging.FirebaseMessaging
import com.news.app.NewsApp
import com.news.data.NewsDatabase
import com.news.data.Result
import com.news.data.category.local.CategoryLocalDataSource
import com.news.data.category.remote.CategoryApi
import com.news.data.category.remote.CategoryRemoteDataSource
import com.news.data.feed.local.FeedLocalDataSource
import com.news.data.feed.local.FullFeed
import com.news.data.feed.remote.FeedApi
import com.news.data.feed.remote.FeedRemoteDataSource
import com.news.data.source.local.Source
import com.news.data.source.local.SourceLocalDataSource
import com.news.data.source.remote.SourceApi
import com.news.data.source.remote.SourceRemoteDataSource
import com.news.data.tags.local.TagsLocalDataSource
import com.news.data.tags.remote.TagsApi
import com.news.data.tags.remote.TagsRemoteDataSource
import com.news.data.user.LoginRequest
import com.news.data.user.local.UserLocalDataSource
import com.news.data.user.remote.UserApi
import com.news.data.user.remote.UserData
import com.news.data.user.remote.UserRemoteDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rc.FeedPageSource
import retrofit2.Retrofit
import utils.AppSettings
import com.news.data.await
import com.news.data.retrofitFor

/**
 * Each repository job through Retrofit as SingletonComponentImpl builds it (interceptors, Gson,
 * ResultCallAdapterFactory) and Room's NewsDatabase, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesTest {
    /**
     * Started per test instance and stopped in tearDown.
     */
    private val backend = Backend.start(0)
    private val retrofit = retrofitFor(backend)
    private lateinit var db: NewsDatabase
    private lateinit var sourceLocal: SourceLocalDataSource
    private lateinit var feeds: FeedRepository
    private lateinit var sources: SourceRepository
    private lateinit var tags: TagRepository
    private lateinit var session: SessionRepository

    @Before
    fun setUp() {
        NewsApp.appContext = ApplicationProvider.getApplicationContext()
        // Clears preferences synchronously so a token stored by an earlier test cannot authorise
        // this one.
        AppSettings.preferences.edit().clear().commit()
        AppSettings.language = "uk"
        // Built on NewsApp.appContext, which is why the context is set first. Destructive fallback
        // drops and recreates the schema instead of failing on a version mismatch.
        db = Room.databaseBuilder(NewsApp.appContext, NewsDatabase::class.java, "news.db")
            .fallbackToDestructiveMigration().build()
        // Shared by the feed and source repositories, so sources saved through one are joined to
        // feeds read through the other.
        sourceLocal = SourceLocalDataSource(db.sourceDao())
        feeds = FeedRepositoryImpl(FeedRemoteDataSource(retrofit.create(FeedApi::class.java)),
            FeedLocalDataSource(db.feedDao()), sourceLocal)
        sources = SourceRepositoryImpl(SourceRemoteDataSource(retrofit.create(SourceApi::class.java)), sourceLocal)
        tags = TagRepositoryImpl(TagsRemoteDataSource(retrofit.create(TagsApi::class.java)), TagsLocalDataSource(db.tagsDao()))
        session = SessionRepositoryImpl(retrofit.create(ApiService::class.java), UserLocalDataSource(db.userDao()))
    }

    @After
    fun tearDown() {
        // The database is closed before the backend stops; both run even if the test failed.
        db.close()
        backend.stop()
    }

    /** Runs the block off the main thread, letting the main looper deliver Retrofit's callbacks. */
    private fun <T> call(block: suspend () -> T): T {
        // The block runs on an IO thread so this thread stays free to drive the main looper.
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        // Idles the main looper every 5 ms until the job finishes, letting work posted there run.
        // The loop has no timeout, so a job that never completes blocks the test.
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The job is already complete, so this returns at once, either with its value or
        // rethrowing its exception.
        return runBlocking { job.await() }
    }

    /**
     * toList waits for the flow to complete, so a flow that never ends blocks call().
     */
    private fun <T> collect(flow: Flow<T>): List<T> = call { flow.toList() }

    /** The data of the only Success among the results (Loading values aside). */
    private fun <T> success(results: List<Result<T>>): T =
        results.filterIsInstance<Result.Success<T>>().single().data

    /**
     * The !! turns a Success carrying null into a test failure.
     */
    private fun page(params: FeedPageSource, lastId: Long?): List<FullFeed> = success(collect(feeds.fetchFeeds(params, lastId)))!!

    /** Logs in and keeps the API token as the app does after a successful login. */
    private fun login(provider: String? = null): UserData {
        // "messaging" is sent as the messaging token and "uk" as the language.
        val user = success(collect(session.login("sign-in", provider, LoginRequest("messaging", "uk"))))
        AppSettings.preferences.edit().putString("KEY_USER_TOKEN", user.api_token).commit()
        return user
    }


    @Test
    fun categoriesAreFetchedSavedAndReadBackBetweenLoadingMarks() {
        val categories: CategoryRepository = CategoryRepositoryImpl(CategoryRemoteDataSource(retrofit.create(CategoryApi::class.java)),
            CategoryLocalDataSource(db.categoryDao()))
        val results = collect(categories.getCategories())

        // The flow is framed by Loading(true) first and Loading(false) last, with the data in
        // between.
        assertEquals(Result.Loading(true), results.first())
        assertEquals(Result.Loading(false), results.last())
        assertEquals(listOf("Sport", "Science", "Business", "IT", "World"), success(results).map { it.name })
    }

    @Test
    fun feedPagesFollowTheCursorAndFiltersAndCarryTheirSource() {
        // Loads sources into the shared local store first; without them the source lookup on the
        // next lines finds no name.
        collect(sources.getSourcesFlow())
        val first = page(FeedPageSource(), null)
        assertEquals(25, first.size)
        assertEquals("Kyiv Daily", first.first { it.feed.sourceId == 1 }.source?.name)

        // Passes the last id of the first page as the cursor. The backend answers 15 more, 25 + 15
        // = 40 feeds in all.
        val next = page(FeedPageSource(), first.last().feed.id)
        assertEquals(15, next.size)
        // Every id on the next page is below the cursor, so pages run from newest id to oldest.
        assertTrue(next.all { it.feed.id < first.last().feed.id })

        // Source 2 combined with hot must return only feeds matching both filters, and at least
        // one.
        val hot = page(FeedPageSource(sources = listOf(2), hot = true), null)
        assertTrue(hot.isNotEmpty() && hot.all { it.feed.sourceId == 2 && it.feed.hot })
    }

    @Test
    fun aVoteIsCountedAndRefreshFeedsSavesTheNewCount() {
        // Stores feed 1001 locally and obtains a token; the vote call needs both.
        page(FeedPageSource(), null)
        login()

        assertEquals(true, success(collect(feeds.setFeedFavorite(true, 1001))).positive)
        // refreshFeeds fetches feed 1001 again and overwrites the stored copy, which is how the
        // new vote count reaches the database.
        call { feeds.refreshFeeds(listOf(1001L)) }
        assertEquals(1, (call { FeedLocalDataSource(db.feedDao()).getFeed(1001) } as Result.Success).data.pos)
    }

    @Test
    fun sourcesComeLocalThenRemoteAndCheckedOnesAreSubscribed() {
        // Only the Success payloads are kept, Loading marks dropped.
        val lists = collect(sources.getSourcesFlow()).filterIsInstance<Result.Success<List<Source>>>().map { it.data }
        // The fresh database gives an empty local list first, then the backend's ids 1, 2 and 3.
        assertEquals(listOf(emptyList(), listOf(1, 2, 3)), lists.map { list -> list.map { it.id } })

        // Only source 2 is checked; the others are saved as unchecked.
        call { sources.updateSources(lists[1].map { it.copy(checked = it.id == 2) }) }
        assertEquals(listOf(2), call { sources.getCheckedSources() }.map { it.id })
        val topics = FirebaseMessaging.getInstance().subscribedTopicsForTest
        // Topics "all", "new", the language "uk" and the checked source's domain are subscribed;
        // the unchecked source's domain is not.
        assertTrue(topics.containsAll(listOf("all", "new", "uk", "lviv-herald.example")) && "kyiv-daily.example" !in topics)

        // Unchecking everything leaves no topic at all, including "all", "new" and the language
        // topic.
        call { sources.setAllChecked(false) }
        assertTrue(FirebaseMessaging.getInstance().subscribedTopicsForTest.isEmpty())
    }

    @Test
    fun everyNewTagIsSavedAndADeletedOneIsRemoved() {
        login()
        // saveTags emits one Success per created tag, so two names give two.
        val created = collect(tags.saveTags(listOf("space", "mars"))).filterIsInstance<Result.Success<*>>()
        assertEquals(2, created.size)
        val saved = call { tags.getTags() }
        assertEquals(setOf("space", "mars"), saved.map { it.name }.toSet())

        val space = saved.first { it.name == "space" }
        // deleteTag's Success carries the tag that was removed.
        assertEquals(space, success(collect(tags.deleteTag(space))))
        assertEquals(listOf("mars"), call { tags.getTags() }.map { it.name })
    }

    @Test
    fun defaultTagsAndTopKeywordsComeFromTheServer() {
        // The backend returns 8 default tags, and its top keyword list starts with "elections".
        assertEquals(8, success(collect(tags.fetchDefaultTags()))!!.size)
        assertEquals("elections", success(collect(tags.fetchTopKeywords())).first().text)
    }

    @Test
    fun loginSavesTheUserWithItsProviderAndTheTokenGoesOutOnUserCalls() {
        val user: UserRepository = UserRepositoryImpl(UserRemoteDataSource(retrofit.create(UserApi::class.java)), UserLocalDataSource(db.userDao()))
        // Without a stored token the messaging token is not sent (the server would answer 401).
        call { user.updateUserMessageToken("token") }

        val data = login("Google")
        // The provider passed to login is stored with the local user and read back through the
        // LiveData.
        assertEquals("Google", user.observeUser().await().provider)
        assertEquals(data.uid, user.observeUser().await().uid)
        // With a token stored, both updates go out. These calls assert nothing and pass as long as
        // they do not throw.
        call { user.updateUserMessageToken("token") }
        call { user.updateUserLanguage("ru") }
    }

    @Test
    fun unauthorisedAndFailedCallsBecomeResults() {
        login()
        // A successful logout yields Unit as its data.
        assertTrue(success(collect(session.logout())) == Unit)
        // After logout the vote produces exactly one result, AuthError, with no Loading marks
        // around it.
        assertTrue(collect(feeds.setFeedFavorite(true, 1001)).single() is Result.AuthError)
        // Tag saving yields AuthError among its results rather than throwing.
        assertTrue(collect(tags.saveTags(listOf("space"))).any { it is Result.AuthError })

        // With the backend stopped, every call fails to connect. The repositories turn that into
        // different results: feeds give Success with null, default tags give Success with an empty
        // list, and login gives an Error.
        backend.stop()
        assertEquals(null, success(collect(feeds.fetchFeeds(FeedPageSource(), null))))
        assertEquals(emptyList<Any>(), success(collect(tags.fetchDefaultTags())))
        assertTrue(collect(session.login("sign-in", null, LoginRequest("m", "uk"))).any { it is Result.Error })
    }
}
