/*
 * Converts feed responses from the network into local Feed entities through a lazy sequence
 * collected into a list; a null list gives null. Scalar fields are copied unchanged, each
 * timestamp is turned into a number with getTime(), and the thumbnail object is reduced to the
 * value picked by getAppropriateThumbnail. map hands off to the default implementation in Mapper.
 */
package com.news.data.feed;

import com.news.data.Mapper;
import com.news.data.feed.local.Feed;
import com.news.data.feed.remote.FeedResponse;
import com.news.data.feed.remote.FeedThumbnail;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

public final class FeedMapper implements Mapper<List<? extends Feed>> {
    private final List<FeedResponse> remote;

    @Override
    public List<Feed> getMapping() {
        List<Feed> map;
        List<FeedResponse> list = remote;
        if (list != null) {
            map = SequencesKt.toList(SequencesKt.map(CollectionsKt.asSequence(list), (FeedResponse feedResponse) -> {
                // A null element throws here and aborts the whole mapping, not just that entry.
                Intrinsics.checkNotNullParameter(feedResponse, "it");
                long id = feedResponse.getId();
                int source = feedResponse.getSource();
                String title = feedResponse.getTitle();
                String description = feedResponse.getDescription();
                String language = feedResponse.getLanguage();
                // A response without a thumbnail gets null; the three timestamps after it are read
                // with getTime() and no null check, so each response must carry all of them.
                FeedThumbnail thumbnail = feedResponse.getThumbnail();
                // The last three constructor arguments fall back to their defaults
                Feed feed = new Feed(id, source, title, description, language, thumbnail != null ? thumbnail.getAppropriateThumbnail() : null, feedResponse.getCreated_at().getTime(), feedResponse.getModified_at().getTime(), feedResponse.getScraped_at().getTime(), feedResponse.getHot(), feedResponse.getKeywords(), feedResponse.getContent_type(), feedResponse.getPos(), feedResponse.getNeg(), feedResponse.getComments(), feedResponse.getUri(), feedResponse.getCategories(), false, false, null);
                return feed;
            }));
        } else {
            // Null input stays null instead of becoming an empty list.
            map = null;
        }
        return map;
    }

    public FeedMapper(List<FeedResponse> list) {
        this.remote = list;
    }

    @Override
    public Object map(Continuation<? super List<? extends Feed>> $completion) {
        return Mapper.DefaultImpls.map(this, $completion);
    }
}
