/*
 * Suspends while the view model's feed repository deletes its old feeds.
 */
package app.splash.coroutines

import com.news.splash.SplashViewModel

class CleanDbContinuation(private val viewModel: SplashViewModel) {

    suspend fun cleanDb() {
        viewModel.feedRepository.deleteOldFeeds()
    }
}
