package app.category.ui;

import com.news.data.category.local.Category;
import com.news.main.category.CategoriesFragment;
import com.news.main.feed.list.FeedListActivity;

import app.feedback.NewsUtils;
import core.Unit;
import feedlist.FeedListArgs;
import rc.FeedPageSource;
import functions.Function1;
import runtime.Lambda;
import app.locale.NullChecks;

/**
 * Opens the feed for one category, filtered by its id. The title is the localized category name,
 * not the raw stored name.
 */
public final class OpenCategoryFeedAction extends Lambda implements Function1 {
    public final CategoriesFragment fragment;

    public OpenCategoryFeedAction(CategoriesFragment categoriesFragment) {
        super(1);
        this.fragment = categoriesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Category category = (Category) obj;
        NullChecks.checkNotNullParameter(category, "category");
        int initialIndex = FeedListActivity.initialIndex;
        // The category id goes in the fourth argument. False matches the source feed; only the tag
        // feed passes true.
        FeedListActivity.Launcher.start(this.fragment.W(), new FeedListArgs(new FeedPageSource(null, null, null, Integer.valueOf(category.getId()), null, null, 55), NewsUtils.getLocalizedCategory(this.fragment.W(), category.getName()), false));
        return Unit.INSTANCE;
    }
}
