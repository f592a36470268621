package app.search;

import app.locale.LambdaBase;
import app.locale.NullChecks;

import args.FeedPageRequest;
import rc.FeedPageSource;

import com.news.data.tags.remote.TopKeyword;
import com.news.main.feed.list.FeedListActivity;
import com.news.main.search.SearchFragment;

import core.Unit;

import functions.Func1;

/** Click handler for top search keywords which opens the feed list for the keyword. */
public final class TopKeywordClickHandler extends LambdaBase implements Func1 {

    public final SearchFragment fragment;

    public TopKeywordClickHandler(SearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        TopKeyword tag = (TopKeyword) o;
        // A null keyword is rejected before its text is read.
        NullChecks.checkNotNull(tag, "tag");
        int init = FeedListActivity.STATIC_INIT;
        // requireContext throws if the fragment is detached when the click arrives. The keyword
        // text serves as both source tag and request title.
        FeedListActivity.Launcher.start(
            fragment.requireContext(),
            new FeedPageRequest(new FeedPageSource(null, null, null, null, null, tag.getText(), 31), tag.getText(), true)
        );
        return Unit.INSTANCE;
    }
}
