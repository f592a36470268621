/*
 * Takes no argument, starts a refresh of the categories in the view model's coroutine scope, and
 * returns at once.
 */
package app.category.ui;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.news.main.category.CategoriesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshCategoriesAction extends Lambda implements Function0 {
    public final CategoriesViewModel model;

    public RefreshCategoriesAction(CategoriesViewModel categoriesViewModel) {
        super(0);
        this.model = categoriesViewModel;
    }

    @Override
    public final Object invoke() {
        CategoriesViewModel categoriesViewModel = this.model;
        // Launching in the view model scope lets the refresh outlive view changes but cancels it
        // once the view model is cleared; the work itself runs in RefreshCategoriesTask.
        BuildersKt.launch(ViewModelKt.getViewModelScope(categoriesViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshCategoriesTask(categoriesViewModel, null));
        return Unit.INSTANCE;
    }
}
