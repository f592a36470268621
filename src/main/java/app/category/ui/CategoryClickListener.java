/*
 * Forwards a tap on a category row to the contract held by that row's view holder, passing along
 * the category that was bound to the row.
 */
package app.category.ui;

import android.view.View;

import com.news.data.category.local.Category;
import com.news.main.category.CategoriesAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryClickListener implements View.OnClickListener {

    public final CategoriesAdapter.CategoryViewHolder holder;

    public final Category item;

    @Override
    public final void onClick(View view) {
        CategoriesAdapter.CategoryViewHolder categoryViewHolder = this.holder;
        // Both captured fields are checked before use, so a null holder or item throws here
        // instead of reaching the contract.
        Intrinsics.checkNotNullParameter(categoryViewHolder, "this$0");
        Category category = this.item;
        Intrinsics.checkNotNullParameter(category, "$item");
        categoryViewHolder.contract.onCategoryClick(category);
    }

    public CategoryClickListener(CategoriesAdapter.CategoryViewHolder holder, Category item) {
        this.holder = holder;
        this.item = item;
    }
}
