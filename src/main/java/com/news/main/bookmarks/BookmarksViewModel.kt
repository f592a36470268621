/*
 * Exposes the repository's favorite feeds as LiveData and, on a long click, flips a feed's
 * favorite flag and saves it through the repository in a coroutine.
 */
package com.news.main.bookmarks

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.news.base.BaseViewModel
import com.news.data.feed.local.FullFeed
import com.news.main.feed.list.FeedItemDelegate
import kotlinx.coroutines.launch
import app.repository.coroutines.FeedRepository
import app.repository.coroutines.SessionRepository

class BookmarksViewModel(
    private val feedRepository: FeedRepository,
    authService: SessionRepository
) : BaseViewModel(authService), FeedItemDelegate.OnFeedClickListener {

    val favoriteFeeds: LiveData<List<FullFeed>> = feedRepository.observeFavoritesFeeds()

    override fun onFeedLongClicked(feed: FullFeed) {
        viewModelScope.launch {
            // The flag is changed in place on the shared object before it is saved.
            feed.feed.favorite = !feed.feed.favorite
            feedRepository.updateFeed(feed.feed)
        }
    }
}
