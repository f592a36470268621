/*
 * A splash screen view model whose two calls hand their work to helper continuation objects.
 * cleanDb runs in the background in viewModelScope, while the checked-sources test holds the
 * caller until its answer is known.
 */
package com.news.splash

import androidx.lifecycle.viewModelScope
import app.repository.coroutines.FeedRepository
import app.repository.coroutines.SessionRepository
import app.repository.coroutines.SourceRepository
import app.splash.coroutines.CheckSourcesEmptyContinuation
import app.splash.coroutines.CleanDbContinuation
import com.news.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SplashViewModel(
    val sourceRepository: SourceRepository,
    val feedRepository: FeedRepository,
    sessionRepository: SessionRepository,
) : BaseViewModel(sessionRepository) {

    /** Deletes the old feeds in the background. */
    fun cleanDb() {
        // Launched in viewModelScope, so the cleanup is cancelled if the view model is cleared
        // first.
        viewModelScope.launch { CleanDbContinuation(this@SplashViewModel).cleanDb() }
    }

    /** True while no source is checked, so the start opens the sources screen first. */
    fun hasNoCheckedSources(): Boolean =
        runBlocking { CheckSourcesEmptyContinuation(this@SplashViewModel).isCheckedSourcesEmpty() }
}
