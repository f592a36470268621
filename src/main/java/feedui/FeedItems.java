/*
 * Holder whose two lists FeedItemsConsumer turns into pager pages, sources first and tags after; a
 * null list simply adds no pages.
 */
package feedui;

import com.news.data.source.local.Source;
import com.news.data.tags.local.Tag;

import java.util.List;

/**
 * The checked sources and the followed tags, one feed tab each (either list may be null until its
 * source has a value).
 */
public final class FeedItems {
    public final List<Source> sources;
    public final List<Tag> tags;

    public FeedItems(List<Source> sources, List<Tag> tags) {
        this.sources = sources;
        this.tags = tags;
    }
}
