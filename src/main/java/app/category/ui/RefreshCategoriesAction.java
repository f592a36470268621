package app.category.ui;

import com.google.android.gms.internal.ads.ng;
import com.news.main.category.CategoriesViewModel;

import core.Unit;
import functions.Function0;
import runtime.Lambda;

/**
 * Starts a new category refresh task on the view model each time it is invoked, then returns Unit.
 */
public final class RefreshCategoriesAction extends Lambda implements Function0 {
    public final CategoriesViewModel model;

    public RefreshCategoriesAction(CategoriesViewModel categoriesViewModel) {
        super(0);
        this.model = categoriesViewModel;
    }

    @Override
    public final Object invoke() {
        CategoriesViewModel categoriesViewModel = this.model;
        ng.w(ng.u(categoriesViewModel), null, 0, new RefreshCategoriesTask(categoriesViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
