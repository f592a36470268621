/*
 * Opens the sources screen from the categories fragment when a Unit event arrives; a null event
 * throws.
 */
package app.category.ui;

import android.content.Context;
import android.content.Intent;

import com.news.main.category.CategoriesFragment;
import com.news.sources.SourcesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OpenSourcesAction extends Lambda implements Function1 {
    public final CategoriesFragment fragment;

    public OpenSourcesAction(CategoriesFragment categoriesFragment) {
        super(1);
        this.fragment = categoriesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        Context context = this.fragment.requireContext();
        Intent intent = new Intent(context, SourcesActivity.class);
        // Passes false under the intro key so that the sources screen sees this launch as not
        // started from the intro.
        intent.putExtra("START_FROM_INTRO_KEY", false);
        // Started through the fragment's context rather than the fragment itself, unlike the add
        // tags action.
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
