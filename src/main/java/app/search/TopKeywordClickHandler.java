/*
 * Handles a tapped top keyword by opening the feed list screen for that keyword, launched from the
 * fragment's context.
 */
package app.search;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import feedlist.FeedListArguments;
import rc.FeedPageSource;

import com.news.data.tags.remote.TopKeyword;
import com.news.main.feed.list.FeedListActivity;
import com.news.main.search.SearchFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/** Click handler for top search keywords which opens the feed list for the keyword. */
public final class TopKeywordClickHandler extends Lambda implements Function1 {

    public final SearchFragment fragment;

    public TopKeywordClickHandler(SearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        TopKeyword tag = (TopKeyword) o;
        // A null tag fails here with Kotlin's null check, before anything is launched.
        Intrinsics.checkNotNull(tag, "tag");
        // requireContext throws if the fragment is detached; the keyword text is passed twice,
        // once into the page source and once directly into the arguments.
        FeedListActivity.Launcher.start(
            fragment.requireContext(),
            new FeedListArguments(new FeedPageSource(null, null, null, null, null, tag.getText(), 31), tag.getText(), true)
        );
        return Unit.INSTANCE;
    }
}
