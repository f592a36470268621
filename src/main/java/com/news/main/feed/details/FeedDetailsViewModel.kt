/*
 * Handles liking or disliking the selected feed. It checks the observed user, ignores repeated
 * votes, asks the repository to set the vote, then adjusts the local counters and saves the feed.
 * currentUser stays observed for the ViewModel's lifetime, so its value is current when a click
 * arrives.
 */
package com.news.main.feed.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.news.base.BaseViewModel
import com.news.data.Result
import com.news.data.feed.local.Feed
import com.news.data.user.local.User
import app.subscription.Event
import kotlinx.coroutines.launch
import app.repository.coroutines.FeedRepository
import app.repository.coroutines.SessionRepository
import app.repository.coroutines.UserRepository

class FeedDetailsViewModel(
    val feedRepository: FeedRepository,
    private val userRepository: UserRepository,
    authService: SessionRepository
) : BaseViewModel(authService) {

    val currentUser: LiveData<User> = userRepository.observeUser()

    /**
     * An empty observer keeps currentUser active so its value can be read directly in
     * onFeedLikeClick; onCleared removes it.
     */
    private val keepUserActive = Observer<User?> {}
    init { currentUser.observeForever(keepUserActive) }

    override fun onCleared() = currentUser.removeObserver(keepUserActive)

    /**
     * Must be set by the screen before onFeedLikeClick, which returns without acting while this is
     * null.
     */
    val selectedFeed = MutableLiveData<Feed>()
    val feedResult = MutableLiveData<Event<Feed>>()

    val loginRequired = MutableLiveData<Event<Unit>>()

    fun onFeedLikeClick(like: Boolean) {
        val user = currentUser.value
        // A null user, as before the value loads, is not treated as anonymous and goes on to vote.
        if (user?.anonymous == true) {
            loginRequired.postValue(Event(Unit))
            return
        }

        val feed = selectedFeed.value ?: return

        // A vote that matches the current state is ignored; liked == null means no vote yet, so
        // either choice goes ahead.
        if(like && feed.liked == true) return
        if(!like && feed.liked == false) return

        viewModelScope.launch {
            feedRepository.setFeedFavorite(like, feed.id).collect {
                when (it) {
                    is Result.Success -> {
                        // The positive flag in the result decides the new state, and moving from
                        // the opposite vote also undoes that vote's count. For example,
                        // liked=false, pos=5 and neg=2 with positive=true give neg=1, pos=6 and
                        // liked=true.
                        it.data?.positive?.let { updated ->
                            if(updated) {
                                if(feed.liked == false) feed.neg -= 1
                                feed.liked = true
                                feed.pos += 1
                            }
                            else {
                                if(feed.liked == true) feed.pos -= 1
                                feed.liked = false
                                feed.neg += 1
                            }
                            viewModelScope.launch {
                                feedRepository.updateFeed(feed)
                            }
                        }
                    }
                    else -> handleResult(it) {
                        // On any non-success result, handleResult receives a retry that repeats
                        // the click with the same choice.
                        onFeedLikeClick(like)
                    }
                }
            }
        }
    }
}
