/*
 * Opens the feed list for a tag when the view holding that tag is tapped on the categories screen.
 */
package app.category.ui;

import android.content.Context;
import android.view.View;

import com.news.data.tags.local.Tag;
import com.news.main.category.CategoriesFragment;
import com.news.main.feed.list.FeedListActivity;

import feedlist.FeedListArguments;
import rc.FeedPageSource;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TagClickListener implements View.OnClickListener {

    public final CategoriesFragment fragment;

    public final Tag tag;

    @Override
    public final void onClick(View view) {
        CategoriesFragment categoriesFragment = this.fragment;
        // The captured fragment and tag are checked first, so a null one throws before any
        // navigation.
        Intrinsics.checkNotNullParameter(categoriesFragment, "this$0");
        Tag tag = this.tag;
        Intrinsics.checkNotNullParameter(tag, "$tag");
        Context context = categoriesFragment.requireContext();
        // Feed filtered by this single tag
        FeedPageSource feedPageSource = new FeedPageSource(null, CollectionsKt.listOf(tag.getId()), null, null, null, tag.getName(), 29);
        String name = tag.getName();
        // The tag name serves both as the title here and, in the feed source above, alongside the
        // tag id. The last argument is true, while category and source feeds pass false.
        FeedListActivity.Launcher.start(context, new FeedListArguments(feedPageSource, name, true));
    }

    public TagClickListener(CategoriesFragment fragment, Tag tag) {
        this.fragment = fragment;
        this.tag = tag;
    }
}
