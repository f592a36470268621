/*
 * Each invoke rebuilds the whole pager from one FeedItems value. It builds two lists that grow
 * together, page filters and tab titles, installs a fresh adapter over them, and attaches a new
 * tab mediator so each title matches its page. The mediator field is the only state kept between
 * calls, so the previous mediator can be detached before the new adapter goes in.
 */
package feedui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.news.data.source.local.Source;
import com.news.data.tags.local.Tag;
import com.news.main.feed.FeedMainFragment;
import com.news.main.feed.list.FeedListFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import rc.FeedPageSource;

/**
 * Fills the feed home's pager and tabs: one FeedListFragment per checked source, then one per
 * followed tag.
 */
public final class FeedItemsConsumer implements Function1<FeedItems, Unit> {
    public final FeedMainFragment fragment;
    /**
     * Null until the first invoke; kept so the next call can detach it.
     */
    public TabLayoutMediator mediator;

    public FeedItemsConsumer(FeedMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(FeedItems items) {
        // Index i of pages and of titles describe the same tab; e.g. two sources and one tag give
        // sources at 0 and 1 and the tag at 2.
        List<FeedPageSource> pages = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        if (items.sources != null) {
            for (Source source : items.sources) {
                // Only the sources filter is set, a one-element list holding this source's id;
                // every other filter stays null.
                pages.add(new FeedPageSource(Collections.singletonList(source.getId()), null, null, null, null, null));
                titles.add(source.getName());
            }
        }
        if (items.tags != null) {
            for (Tag tag : items.tags) {
                pages.add(new FeedPageSource(null, Collections.singletonList(tag.getId()), null, null, null, null));
                titles.add(tag.getName());
            }
        }
        // Detaching first stops the old mediator from driving the tabs off the adapter that is
        // about to be replaced.
        if (mediator != null) {
            mediator.detach();
        }
        fragment.binding.viewPager.setAdapter(new FragmentStateAdapter(fragment) {
            @Override
            public Fragment createFragment(int position) {
                FeedListFragment page = new FeedListFragment();
                Bundle arguments = new Bundle();
                // Each page receives its filter as a parcelable argument under KEY_ARGUMENTS,
                // which is why FeedPageSource implements Parcelable.
                arguments.putParcelable("KEY_ARGUMENTS", pages.get(position));
                page.setArguments(arguments);
                return page;
            }

            @Override
            public int getItemCount() {
                return pages.size();
            }
        });
        // Tab text is read from titles at the page's own position, so both lists must stay the
        // same length.
        mediator = new TabLayoutMediator(fragment.binding.tabLayout, fragment.binding.viewPager,
                (tab, position) -> tab.setText(titles.get(position)));
        mediator.attach();
        return Unit.INSTANCE;
    }
}
