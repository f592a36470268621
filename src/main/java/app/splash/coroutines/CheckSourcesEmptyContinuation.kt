/*
 * Reports whether the view model's source repository currently holds no checked sources.
 */
package app.splash.coroutines

import com.news.splash.SplashViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckSourcesEmptyContinuation(private val viewModel: SplashViewModel) {

    suspend fun isCheckedSourcesEmpty(): Boolean {
        // The Default dispatcher runs the lookup off the caller's thread while the caller
        // suspends.
        return withContext(Dispatchers.Default) {
            viewModel.sourceRepository.getCheckedSources().isEmpty()
        }
    }

}
