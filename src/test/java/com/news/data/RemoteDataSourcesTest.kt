/*
 * Checks that the remote data sources turn the Backend's answers into Result values. A good answer
 * becomes Success with the mapped payload, a missing token becomes AuthError, and a missing item
 * or a stopped server becomes Error. Each test shares one Backend, one Retrofit from
 * retrofitFor(backend), and the feed and tag sources created from that Retrofit. setUp resets
 * preferences and language first, since the requests depend on AppSettings. Every request goes
 * through call, which runs the suspend function on the IO dispatcher while the main looper is
 * pumped, so Retrofit's callbacks can arrive.
 */
package com.news.data

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.net.call.ResultCallAdapterFactory
import backend.Backend
import com.google.gson.JsonParser
import com.news.app.NewsApp
import com.news.data.category.remote.CategoryApi
import com.news.data.category.remote.CategoryRemoteDataSource
import com.news.data.feed.remote.FeedApi
import com.news.data.feed.remote.FeedRemoteDataSource
import com.news.data.source.remote.SourceApi
import com.news.data.source.remote.SourceRemoteDataSource
import com.news.data.tags.local.Tag
import com.news.data.tags.remote.TagsApi
import com.news.data.tags.remote.TagsRemoteDataSource
import com.news.data.user.remote.UserApi
import com.news.data.user.remote.UserRemoteDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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

/**
 * The remote data sources through Retrofit built as SingletonComponentImpl builds it (interceptors,
 * Gson, ResultCallAdapterFactory), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteDataSourcesTest {
    /**
     * JUnit 4 creates a new instance for each test method, so every test gets its own Backend, and
     * tearDown stops it.
     */
    private val backend = Backend.start(0)
    private val retrofit = retrofitFor(backend)
    private val feeds = FeedRemoteDataSource(retrofit.create(FeedApi::class.java))
    private val tags = TagsRemoteDataSource(retrofit.create(TagsApi::class.java))

    @Before
    fun setUp() {
        // The application is a plain Application under @Config, so NewsApp.appContext is assigned
        // by hand before AppSettings is used below.
        NewsApp.appContext = ApplicationProvider.getApplicationContext()
        // Every test starts without a saved KEY_USER_TOKEN; userCallsCarryTheTokenSavedAtLogin
        // saves its own.
        AppSettings.preferences.edit().clear().commit()
        // The feed checks expect this language, and languageChoosesSourcesAndDefaultTags switches
        // it to "ru" afterwards.
        AppSettings.language = "uk"
    }

    @After
    fun tearDown() = backend.stop()

    /** Runs the call off the main thread, letting the main looper deliver Retrofit's callbacks. */
    private fun <T> call(block: suspend () -> T): T {
        // async on IO keeps the request off the test thread, which must stay free to idle the main
        // looper in the loop below.
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        // There is no timeout: the loop ends only when the job completes, polling every 5 ms.
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The job has already completed, so await returns its value or rethrows its exception
        // without waiting.
        return runBlocking { job.await() }
    }

    /**
     * A result that is not Success fails the test with a ClassCastException rather than an
     * assertion message.
     */
    private fun <T> success(result: Result<T>): T = (result as Result.Success<T>).data

    @Test
    fun responsesMapToResults() {
        assertEquals(5, success(call { CategoryRemoteDataSource(retrofit.create(CategoryApi::class.java)).fetchCategories() }).results.size)
        // No token has been saved since setUp cleared the preferences, so user tags come back as
        // AuthError.
        assertTrue(call { tags.fetchUserTags() } is Result.AuthError)
        // Feed 1 is answered with an error, while 1001, liked successfully in the last test, fails
        // below only because the server is stopped.
        assertTrue(call { feeds.fetchFeed(1) } is Result.Error)
        // After this stop every request fails at the connection, which must also map to
        // Result.Error.
        backend.stop()
        assertTrue(call { feeds.fetchFeed(1001) } is Result.Error)
    }

    @Test
    fun feedPagesFollowTheCursorAndFilters() {
        // A null cursor asks for the first page: 25 feeds, all in the "uk" set in setUp.
        val first = success(call { feeds.fetchFeeds(FeedPageSource(), null) }).results
        assertEquals(25, first.size)
        assertTrue(first.all { it.language == "uk" })

        // With the last id as cursor the next 15 come back, all with smaller ids, so pages run
        // from higher ids down.
        val next = success(call { feeds.fetchFeeds(FeedPageSource(), first.last().id) }).results
        assertEquals(15, next.size)
        assertTrue(next.all { it.id < first.last().id })

        // Sources 2 and 3 are requested, yet every hot result in category 1 comes from source 2;
        // categories are compared as strings.
        val filtered = success(call { feeds.fetchFeeds(FeedPageSource(sources = listOf(2, 3), hot = true, categories = 1), null) }).results
        assertTrue(filtered.isNotEmpty())
        assertTrue(filtered.all { it.source == 2 && it.hot && "1" in it.categories })
    }

    @Test
    fun languageChoosesSourcesAndDefaultTags() {
        // Set after setUp, so every request below carries "ru".
        AppSettings.language = "ru"
        val sources = SourceRemoteDataSource(retrofit.create(SourceApi::class.java))

        // Under "ru" the source list holds exactly ids 3, 4 and 5; sorting keeps the check
        // independent of order.
        assertEquals(listOf(3, 4, 5), success(call { sources.fetchSources() }).results.map { it.id }.sorted())
        assertTrue(success(call { tags.fetchDefaultsTags() }).results.isNotEmpty())
        assertTrue(success(call { feeds.fetchFeeds(FeedPageSource(), null) }).results.all { it.language == "ru" })
    }

    @Test
    fun userCallsCarryTheTokenSavedAtLogin() {
        // The login is sent over plain OkHttp, outside the data sources, to get an api_token from
        // the Backend.
        val login = Request.Builder().url(backend.url() + "api/v2020.02/login/").header("Authorization", "sign-in")
            .post("""{"messaging_token":"m","preferred_language":"uk"}""".toRequestBody("application/json".toMediaType())).build()
        val token = OkHttpClient().newCall(login).execute().use {
            JsonParser.parseString(it.body!!.string()).asJsonObject["api_token"].asString
        }
        // Saving under KEY_USER_TOKEN makes the later Retrofit calls authenticated; without it
        // fetchUserTags gives AuthError, as in responsesMapToResults.
        AppSettings.preferences.edit().putString("KEY_USER_TOKEN", token).commit()

        // A created tag must then be the only user tag, and removing it must succeed.
        val tag = success(call { tags.createTag("space") })
        assertEquals("space", tag.name)
        assertEquals(listOf(tag), success(call { tags.fetchUserTags() }))
        assertTrue(call { tags.removeTag(Tag(tag.id, "space")) } is Result.Success)
        // positive echoes the like flag sent for feed 1001.
        assertEquals(true, success(call { feeds.likeFeed(1001, true) }).positive)
        // Only checks that the language update completes; its Result is ignored.
        call { UserRemoteDataSource(retrofit.create(UserApi::class.java)).updateUserLanguage("ru") }
    }
}
