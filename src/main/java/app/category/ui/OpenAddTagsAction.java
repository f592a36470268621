package app.category.ui;

import android.content.Intent;

import com.news.main.category.CategoriesFragment;
import com.news.tags.AddTagsActivity;

import core.Unit;
import functions.Function1;
import runtime.Lambda;
import app.locale.NullChecks;

/**
 * Opens the add-tags screen with no extras. Unlike the sources action, it starts through the
 * fragment instead of its context.
 */
public final class OpenAddTagsAction extends Lambda implements Function1 {
    public final CategoriesFragment fragment;

    public OpenAddTagsAction(CategoriesFragment categoriesFragment) {
        super(1);
        this.fragment = categoriesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        NullChecks.checkNotNullParameter((Unit) obj, "it");
        CategoriesFragment categoriesFragment = this.fragment;
        categoriesFragment.startActivity(new Intent(categoriesFragment.W(), AddTagsActivity.class));
        return Unit.INSTANCE;
    }
}
