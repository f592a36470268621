/*
 * Turns the fragment's search view into a live search. Typed text goes into a state flow, which is
 * debounced, copied into the view model's searchQuery, kept only at three or more characters and
 * deduplicated. Each new query switches to the view model's feed observation, and results are
 * posted to feeds. Submitting hides the keyboard and opens the feed list.
 */
package app.search

import android.content.Context
import android.view.inputmethod.InputMethodManager
import rc.FeedPageSource
import feedlist.FeedListArguments
import app.feedback.SearchTextListener
import com.news.data.Result
import com.news.data.feed.local.FullFeed
import com.news.main.feed.list.FeedListActivity
import com.news.main.search.SearchFragment
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class SearchSetupCollector(
    private val fragment: SearchFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * feeds the query typed in the search view into [SearchViewModel.searchQuery],
     * loads matching feeds into [SearchViewModel.feeds] and opens [FeedListActivity]
     * on submission
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val queryFlow = MutableStateFlow("")
        // Set before the collect below, which suspends for as long as the query flow is collected,
        // so nothing after it would run.
        fragment.binding.searchView.setOnQueryTextListener(
            SearchTextListener(
                ::searchSubmittedListener,
                queryFlow
            )
        )

        // Typing "ab" then "abc" within 300 ms emits only "abc". flatMapLatest cancels the
        // previous feed observation whenever a new query gets through.
        queryFlow
            .debounce(300)
            .filter { query ->
                withContext(Dispatchers.Main) {
                    // This runs before the length check, so searchQuery follows every debounced
                    // query, short ones included.
                    fragment.viewModel.searchQuery.value = query
                }
                // Only search once the query has at least 3 characters.
                query.length >= 3
            }
            .distinctUntilChanged()
            .flatMapLatest { fragment.viewModel.observeFeeds() }
            .flowOn(Dispatchers.Default)
            .collect { searchResult -> showResult(searchResult) }
    }

    /**
     * Shows the found feeds; a failure goes to handleResult, whose retry runs the same search again.
     */
    private fun showResult(searchResult: Result<List<FullFeed>>) {
        // postValue works from any thread, and collect runs in whatever context invoke was called
        // from.
        if (searchResult is Result.Success) fragment.viewModel.feeds.postValue(searchResult.data)
        else fragment.viewModel.handleResult(searchResult) {
            // A repeated failure goes back through showResult, so it offers another retry.
            fragment.viewModel.viewModelScope.launch { fragment.viewModel.observeFeeds().collect { showResult(it) } }
        }
    }

    /**
     * listener for query submission in the search view
     */
    private fun searchSubmittedListener() {
        val activity = fragment.requireActivity()
        // Hide keyboard.
        activity.currentFocus?.let { view ->
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
        // Launch [FeedListActivity]
        FeedListActivity.Launcher.start(
            fragment.requireContext(),
            FeedListArguments(
                FeedPageSource(
                    searchQuery = fragment.viewModel.searchQuery.value
                ),
                fragment.viewModel.searchQuery.value ?: "",
                true
            )
        )
    }
}
