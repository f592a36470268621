/*
 * Opens the add tags screen from the categories fragment when invoked with a Unit event.
 */
package app.category.ui;

import android.content.Intent;

import com.news.main.category.CategoriesFragment;
import com.news.tags.AddTagsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OpenAddTagsAction extends Lambda implements Function1 {
    public final CategoriesFragment fragment;

    public OpenAddTagsAction(CategoriesFragment categoriesFragment) {
        super(1);
        this.fragment = categoriesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The event carries no data; only its presence is checked, and a null argument throws.
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        CategoriesFragment categoriesFragment = this.fragment;
        // requireContext throws if the fragment is detached when the event arrives.
        categoriesFragment.startActivity(new Intent(categoriesFragment.requireContext(), AddTagsActivity.class));
        return Unit.INSTANCE;
    }
}
