/*
 * Opens the feed list for one news source chosen on the categories screen, filtered to that source
 * alone.
 */
package app.category.ui;

import com.news.data.source.local.Source;
import com.news.main.category.CategoriesFragment;
import com.news.main.feed.list.FeedListActivity;

import kotlin.Unit;
import feedlist.FeedListArguments;
import rc.FeedPageSource;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OpenSourceFeedAction extends Lambda implements Function1 {
    public final CategoriesFragment fragment;

    public OpenSourceFeedAction(CategoriesFragment categoriesFragment) {
        super(1);
        this.fragment = categoriesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Source source = (Source) obj;
        Intrinsics.checkNotNullParameter(source, "source");
        // The source id goes in as a one-element list in the first slot of the feed source. The
        // raw source name becomes the title without localization, unlike the category feed.
        FeedListActivity.Launcher.start(this.fragment.requireContext(), new FeedListArguments(new FeedPageSource(CollectionsKt.listOf(Integer.valueOf(source.getId())), null, null, null, null, null, 62), source.getName(), false));
        return Unit.INSTANCE;
    }
}
