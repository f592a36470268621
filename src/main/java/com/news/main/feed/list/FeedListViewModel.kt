/*
 * Loads paged feeds from the repository into feeds, appending each page. The feeds are merged with
 * displayItems through AdInterleaver into items for the list. load either resets state on
 * forceRefresh or appends, tracks isFetching and hasMore for callers that page, and starts
 * observing the ids of every received page. Long clicks toggle a feed's favorite and save it.
 */
package com.news.main.feed.list

import com.google.android.gms.ads.nativead.NativeAd as DisplayItem
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.news.base.BaseViewModel
import com.news.data.Result
import com.news.data.feed.local.FullFeed
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.feedback.LiveDataUtilsKt.combineLiveData
import app.repository.coroutines.FeedRepository
import app.repository.coroutines.SessionRepository
import rc.FeedPageSource

class FeedListViewModel(
    val feedRepository: FeedRepository,
    authService: SessionRepository
) : BaseViewModel(authService), FeedItemDelegate.OnFeedClickListener {

    val feeds = MutableLiveData<List<FullFeed>>()
    val displayItems = MutableLiveData<List<DisplayItem>>().apply { value = emptyList() }
    /**
     * Because displayItems starts as an empty list, AdInterleaver adds no ads, so items holds only
     * the feeds until ads are set.
     */
    val items = combineLiveData(feeds, displayItems, AdInterleaver)
    var isFetching = false
    var hasMore = true
    private var fetchJob: Job? = null

    override fun onFeedLongClicked(feed: FullFeed) {
        viewModelScope.launch {
            feed.feed.favorite = !feed.feed.favorite
            feedRepository.updateFeed(feed.feed)
        }
    }

    fun load(params: FeedPageSource, forceRefresh: Boolean, timestamp: Long?) {
        if(forceRefresh) {
            // Cancels a fetch still running and clears both lists, so the page below is appended to
            // an empty list instead of stale items.
            fetchJob?.cancel()
            displayItems.value = emptyList()
            feeds.value = emptyList()
            loading.set(true)
            hasMore = true
        }
        isFetching = true
        fetchJob = viewModelScope.launch {
            feedRepository.fetchFeeds(params, timestamp).collect {
                when (it) {
                    is Result.Success -> {
                        val updated = it.data
                        loading.set(false)
                        val newValue = feeds.value?.toMutableList()
                        if (newValue != null && updated != null)
                            newValue.addAll(updated)
                        // Set at once (collected on the main thread), so the next result appends to it
                        feeds.value = newValue
                        // A full page of 25 means more feeds may follow
                        hasMore = updated?.size == 25
                        // Each page's ids go to the observer in a separate coroutine, so
                        // collecting further results does not wait for it.
                        updated?.let { data ->
                            val ids = ArrayList(data.map { item -> item.feed.id })
                            viewModelScope.launch {
                                rc.ObserveFeedsContinuation.observeFeeds(this@FeedListViewModel, ids)
                            }
                        }
                    }
                    else -> handleResult(it) {
                        // The retry handed to handleResult repeats the same load, including
                        // forceRefresh, which clears the lists again.
                        load(params, forceRefresh, timestamp)
                    }
                }
                // Cleared after every emitted result, whether success or failure.
                isFetching = false
            }
        }
    }

    // Inserts an ad before the feed at index 3 and before every 16th feed
    private object AdInterleaver : ((List<FullFeed>?, List<DisplayItem>?) -> List<Any>?) {
        override operator fun invoke(feeds: List<FullFeed>?, ads: List<DisplayItem>?): List<Any>? {
            // Null ads leave the feeds unchanged; an empty ads list also adds nothing, since
            // getOrNull returns null.
            if (ads == null) return feeds

            return feeds?.let { updated ->
                val newValue = ArrayList<Any>()
                updated.forEachIndexed { index, item ->
                    if(index > 0) {
                        if(index == 3 || index % 16 == 0) {
                            // The ad slot is index/16: index 3 takes ads[0], 16 takes ads[1] and
                            // 32 takes ads[2]. A missing ad is skipped, so with two ads only
                            // indices 3 and 16 get one.
                            ads.getOrNull(index/16)?.let {
                                newValue.add(it)
                            }
                        }
                    }
                    newValue.add(item)
                }
                newValue
            } ?: feeds
        }
    }

}
