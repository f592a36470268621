/*
 * A suspend block that collects the results of the category repository. Each success replaces the
 * categories value. Any other result goes to handleResult, with a retry that runs
 * RefreshCategoriesAction again.
 */
package app.category.ui

import com.news.data.Result
import com.news.main.category.CategoriesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the categories into [CategoriesViewModel.categories]; a failure goes to handleResult with
 * [RefreshCategoriesAction] as its retry. The view model starts it when it is made.
 */
class RefreshCategoriesTask(
    private val viewModel: CategoriesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The lambda runs for every value the flow emits, so a later success overwrites an earlier
        // one.
        viewModel.categoryRepository.getCategories().collect { result ->
            if (result is Result.Success) viewModel.categories.value = result.data
            else viewModel.handleResult(result) { RefreshCategoriesAction(viewModel).invoke() }
        }
    }
}
