/*
 * Replaces the contents of a categories adapter with a received list, ordered by position, and
 * then redraws it.
 */
package app.category.ui;

import com.news.data.category.local.Category;
import com.news.main.category.CategoriesAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CategoryListUpdater extends Lambda implements Function1 {
    public final CategoriesAdapter adapter;

    public CategoryListUpdater(CategoriesAdapter categoriesAdapter) {
        super(1);
        this.adapter = categoriesAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        List<Category> list = (List) obj;
        List<Category> sorted = null;
        // A null list is not an error: sorted stays null, so the adapter is left empty after the
        // clear below.
        if (list != null) {
            // The sort is stable, so categories with equal positions keep their incoming order;
            // for example, positions 3, 1, 2 display as 1, 2, 3.
            sorted = CollectionsKt.sortedWith(list, new CategoryPositionComparator());
        }
        CategoriesAdapter categoriesAdapter = this.adapter;
        categoriesAdapter.items.clear();
        if (sorted != null) {
            categoriesAdapter.items.addAll(sorted);
        }
        categoriesAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
