/*
 * Opens the feed list for a category picked on the categories screen, filtered by that category's
 * id.
 */
package app.category.ui;

import com.news.data.category.local.Category;
import com.news.main.category.CategoriesFragment;
import com.news.main.feed.list.FeedListActivity;

import app.feedback.NewsUtils;
import kotlin.Unit;
import feedlist.FeedListArguments;
import rc.FeedPageSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OpenCategoryFeedAction extends Lambda implements Function1 {
    public final CategoriesFragment fragment;

    public OpenCategoryFeedAction(CategoriesFragment categoriesFragment) {
        super(1);
        this.fragment = categoriesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Category category = (Category) obj;
        Intrinsics.checkNotNullParameter(category, "category");
        // The feed source carries only the category id. The title shown is the category name
        // localized for the current context. The last argument is false, unlike tag feeds, which
        // pass true.
        FeedListActivity.Launcher.start(this.fragment.requireContext(), new FeedListArguments(new FeedPageSource(null, null, null, Integer.valueOf(category.getId()), null, null, 55), NewsUtils.getLocalizedCategory(this.fragment.requireContext(), category.getName()), false));
        return Unit.INSTANCE;
    }
}
