package app.search

import android.content.Context
import android.view.inputmethod.InputMethodManager
import rc.FeedPageSource
import app.feed.FeedRequest
import app.feedback.SearchTextListener
import com.news.data.Result
import com.news.main.feed.list.FeedListActivity
import com.news.main.search.SearchFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class SearchSetupCollector(private val fragment: SearchFragment) {

    /**
     * feeds the query typed in the search view into [SearchViewModel.searchQuery],
     * loads matching feeds into [SearchViewModel.feeds] and opens [FeedListActivity]
     * on submission
     */
    suspend operator fun invoke() {
        // Starts empty, so the first emission only sets searchQuery to empty and runs no search.
        val queryFlow = MutableStateFlow("")
        fragment.binding.svFeeds.setOnQueryTextListener(
            SearchTextListener(
                ::searchSubmittedListener,
                queryFlow
            )
        )

        // Debounce passes a query after 300 ms without typing. flowOn moves every step above
        // collect to Dispatchers.Default, and flatMapLatest cancels a running search once a newer
        // query passes.
        queryFlow
            .debounce(300)
            .filter { query ->
                withContext(Dispatchers.Main) {
                    // Written on Main for every debounced query, even short ones, before
                    // filtering, so submission reads the latest debounced text.
                    fragment.viewModel.searchQuery.value = query
                }
                // Only search once the query has at least 3 characters.
                query.length >= 3
            }
            .distinctUntilChanged()
            .flatMapLatest { fragment.viewModel.searchFeeds() }
            .flowOn(Dispatchers.Default)
            .collect { searchResult ->
                if (searchResult is Result.Success) fragment.viewModel.feeds.postValue(searchResult.data)
                else fragment.viewModel.handleResult(searchResult) { fragment.setupSearch() }
            }
    }

    /**
     * listener for query submission in the search view
     */
    private fun searchSubmittedListener() {
        // Keyword falls back to "" when searchQuery is null; the keyboard is hidden only if a view
        // has focus.
        val activity = fragment.requireActivity()
        // Hide keyboard.
        activity.currentFocus?.let { view ->
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
        // Launch [FeedListActivity]
        FeedListActivity.Launcher.start(
            context = fragment.requireContext(),
            getItemsRequest = FeedRequest(
                source = FeedPageSource(
                    categories = fragment.viewModel.searchQuery.value
                ),
                keyword = fragment.viewModel.searchQuery.value ?: "",
                onlyTrustedSource = true
            )
        )
    }
}
