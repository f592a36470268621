/*
 * Drives the article details pager as the feed list starts it. Helpers seed the database through
 * the feed repository, start FeedDetailsActivity under the app's extra key, and wait until a
 * page's view model has selected its article before a test touches that page's binding. Firebase
 * is signed out before each test, so signIn must run before open whenever a test needs a logged-in
 * user.
 */
package com.news.main.feed.details

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthBottomSheetFragment
import app.databinding.FeedDetailsBindingImpl
import app.subscription.LoginUserCoroutine
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.news.app.NewsApp
import com.news.base.BaseViewModel
import com.news.data.Result
import com.news.data.feed.local.Feed
import com.news.main.BackendStandIn
import feed.details.FeedDetailsActivityArguments
import feed.details.FeedDetailsArguments
import feed.details.FeedDetailsFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import utils.AppSettings
import com.news.main.awaitUntil
import com.news.main.component

/** The article details screen as the feed list starts it, on the app's component graph and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FeedDetailsTest {
    private val app: NewsApp get() = ApplicationProvider.getApplicationContext()
    @get:Rule
    val backend = BackendStandIn()

    @Before
    fun setUp() {
        // Drops any user left by an earlier test, so tests that never call signIn start with no
        // Firebase user.
        FirebaseAuth.getInstance().signOut()
    }

    /** Signs in (anonymously or with Google) and logs in to the backend through the app's login. */
    private fun signIn(google: Boolean) = runBlocking {
        val auth = FirebaseAuth.getInstance()
        if (google) auth.signInWithCredential(GoogleAuthProvider.getCredential("id-token", null)) else auth.signInAnonymously()
        // getIdToken(false) asks for the cached token and does not force a refresh.
        val token = auth.currentUser!!.getIdToken(false).result.token!!
        // A throwaway BaseViewModel over the session repository runs the app's LoginUserCoroutine
        // with the token; the empty callback means only the backend login's side effect matters
        // here.
        BaseViewModel(component.sessionRepositoryProvider.get()).LoginUserCoroutine(token) {}
    }

    /** Stores the backend's articles, as the feed list has done before it opens the details. */
    private fun store(vararg ids: Long) = runBlocking { ids.forEach { component.feedRepositoryProvider.get().getFeedFlow(it).collect() } }

    /**
     * Any non-Success result, including a missing row, gives null, so a caller's !! fails the test
     * for an absent article.
     */
    private fun feed(id: Long): Feed? = runBlocking { (component.feedLocalProvider.get().getFeed(id) as? Result.Success)?.data }

    /**
     * The pager gets the article to show first and the ordered ids it pages through.
     */
    private fun open(current: Long, ids: List<Long>): FeedDetailsActivity = Robolectric.buildActivity(FeedDetailsActivity::class.java,
        Intent(app, FeedDetailsActivity::class.java).putExtra("FEED_DETAILS_ARGS_KEY", FeedDetailsActivityArguments(current, ids))).setup().get()

    /** The page of the article, once it shows the article. */
    private fun FeedDetailsActivity.page(id: Long): FeedDetailsFragment {
        // single throws unless exactly one created page carries this id, so only pages the pager
        // has already built can be asked for.
        val page = supportFragmentManager.fragments.filterIsInstance<FeedDetailsFragment>()
            .single { it.requireArguments().getParcelable<FeedDetailsArguments>("KEY_FEED_DETAILS_ARGUMENTS")!!.feedId == id }
        // The binding shows nothing useful before the view model has selected the article.
        awaitUntil { page.viewModel.selectedFeed.value?.id == id }
        return page
    }

    private val FeedDetailsFragment.buttons get() = binding as FeedDetailsBindingImpl

    /**
     * nextStartedActivity removes the Intent it returns, so each call sees the following start.
     */
    private fun Activity.nextStarted(): Intent {
        awaitUntil { shadowOf(this).peekNextStartedActivity() != null }
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun pagerOpensAtTheChosenArticleAndMarksEachShownArticleRead() {
        store(1001, 1002, 1004)
        val pager = open(1002, listOf(1001L, 1002L, 1004L)).binding.pager
        assertEquals(3, pager.adapter!!.count)
        // Index 1 because 1002 is second in the ids passed to open.
        assertEquals(1, pager.currentItem)
        awaitUntil { feed(1002)!!.is_read }

        pager.currentItem = 2
        awaitUntil { feed(1004)!!.is_read }
        // 1001 was never the current page, so it stays unread; only the pages shown get marked.
        assertFalse(feed(1001)!!.is_read)
    }

    @Test
    fun pageShowsTheStoredArticleOrLoadsAnAbsentOneFromTheBackend() {
        store(1004)
        val details = open(1004, listOf(1004L, 1002L))
        val stored = details.page(1004)
        awaitUntil { shadowOf(stored.binding.webView).lastLoadedUrl == "https://feed.example/uk/1004" }
        awaitUntil { stored.buttons.scoreText.text.toString() == "+3" }

        // 1002 is not in the database: its page (the pager's neighbour) loads it from the backend.
        val loaded = details.page(1002)
        awaitUntil { shadowOf(loaded.binding.webView).lastLoadedUrl == "https://feed.example/uk/1002" }
        // The article loaded from the backend is now stored locally.
        assertEquals(1002L, feed(1002)!!.id)
    }

    @Test
    fun likeSendsThePollAndUpdatesTheCounts() {
        // A Google user is not anonymous, so the like is sent instead of opening the sign-in sheet
        // as in signInSheet.
        signIn(google = true)
        store(1002)
        val page = open(1002, listOf(1002L)).page(1002)
        awaitUntil { page.viewModel.currentUser.value != null }

        page.buttons.likeIcon.performClick()
        awaitUntil { feed(1002)!!.liked == true }
        // The stored positive count becomes 2 while the shown score becomes +1, so the two figures
        // are kept apart.
        assertEquals(2, feed(1002)!!.pos)
        awaitUntil { page.buttons.scoreText.text.toString() == "+1" }
    }

    @Test
    fun bookmarkTogglesTheFavouriteFlag() {
        store(1002)
        val page = open(1002, listOf(1002L)).page(1002)

        page.buttons.favoriteIcon.performClick()
        awaitUntil { feed(1002)!!.favorite }
        // observeForever keeps the LiveData active, so its value keeps updating while the test
        // polls it.
        val bookmarks = component.feedRepositoryProvider.get().observeFavoritesFeeds().apply { observeForever {} }
        awaitUntil { bookmarks.value?.map { it.feed.id } == listOf(1002L) }

        // A second click clears the flag, so the icon toggles.
        page.buttons.favoriteIcon.performClick()
        awaitUntil { !feed(1002)!!.favorite }
    }

    @Test
    fun shareHandsTheArticleLinkToAShareIntent() {
        store(1002)
        val details = open(1002, listOf(1002L))
        val page = details.page(1002)

        page.buttons.openIcon.performClick()
        val chooser = details.nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser's wrapped Intent carries the share text; that text is parsed as a URI whose
        // link parameter must be the article's address with its articleId appended.
        val shared = Uri.parse(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("https://feed.example/uk/1002?articleId=1002", shared.getQueryParameter("link"))
        // The loading flag must be false again once the chooser has started.
        assertFalse(page.viewModel.loading.get()!!)
    }

    @Test
    fun aLinkInTheArticleOpensInTheBrowserAfterTheInterstitial() {
        store(1002)
        val details = open(1002, listOf(1002L))
        val webView = details.page(1002).binding.webView
        val link = Uri.parse("https://kyiv-daily.example/more")

        // The web view client is called directly; true means it takes the web link over and starts
        // a VIEW Intent for it.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(link)))
        val opened = details.nextStarted()
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(link, opened.data)
        // A mailto link gets false, so the web view keeps it.
        assertFalse(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(Uri.parse("mailto:news@example.com"))))
    }

    @Test
    fun signInSheetSignsInWithGoogleLogsInAgainAndCloses() {
        val (details, sheet) = signInSheet()
        // liked stays null because the anonymous vote was never sent.
        assertNull(feed(1002)!!.liked) // an anonymous user's vote opens the sheet instead
        // The token from the anonymous login, kept to compare with the one after the Google login.
        val anonymousToken = AppSettings.preferences.getString("KEY_USER_TOKEN", null)

        sheet.binding.ivAuthGoogle.performClick()
        // The sheet starts the Google sign-in activity, and the test answers it with RESULT_OK and
        // an empty Intent.
        shadowOf(details).receiveResult(details.nextStarted(), Activity.RESULT_OK, Intent())
        awaitUntil { !sheet.isAdded }
        assertEquals("google.com", FirebaseAuth.getInstance().currentUser!!.providerData.single().providerId)
        assertTrue(AppSettings.preferences.getString("KEY_USER_TOKEN", null) != anonymousToken)
    }

    @Test
    fun signInSheetSignsInWithFacebook() {
        val (_, sheet) = signInSheet()

        // Facebook needs no activity result here; the sheet closes once the sign-in completes.
        sheet.binding.ivAuthFb.performClick()
        awaitUntil { !sheet.isAdded }
        assertEquals("facebook.com", FirebaseAuth.getInstance().currentUser!!.providerData.single().providerId)
    }

    /** An anonymous user's vote on an article opens the sign-in sheet. */
    private fun signInSheet(): Pair<FeedDetailsActivity, AuthBottomSheetFragment> {
        // The anonymous sign-in is what makes the like open the sheet.
        signIn(google = false)
        store(1002)
        val details = open(1002, listOf(1002L))
        val page = details.page(1002)
        awaitUntil { page.viewModel.currentUser.value != null }
        page.buttons.likeIcon.performClick()
        // The sheet is added to the activity's fragment manager, not to the page's.
        awaitUntil { details.supportFragmentManager.fragments.any { it is AuthBottomSheetFragment } }
        return details to details.supportFragmentManager.fragments.filterIsInstance<AuthBottomSheetFragment>().single()
    }

    /**
     * A top-frame GET with a gesture and no redirect, enough for shouldOverrideUrlLoading.
     */
    private fun request(url: Uri) = object : WebResourceRequest {
        override fun getUrl() = url
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

}
