/*
 * Turns a possibly null list of SourceResponse into local Source entities, keeping the order and
 * marking each new Source as unchecked. map passes this object to Mapper.DefaultImpls.map, the
 * interface's shared body, rather than doing its own work.
 */
package com.news.data.source;

import com.news.data.Mapper;
import com.news.data.source.local.Source;
import com.news.data.source.remote.SourceResponse;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

import kotlin.coroutines.Continuation;

public final class SourceMapper implements Mapper {
    private final List<SourceResponse> remote;

    @Override
    public List<Source> getMapping() {
        List<SourceResponse> sourceResponses = this.remote;
        // A null remote list gives null, not an empty list. For example, two responses with ids 3
        // and 5 become two Source objects with ids 3 and 5, both with checked false.
        return sourceResponses != null ? SequencesKt.toList(SequencesKt.map(CollectionsKt.asSequence(sourceResponses), it -> {
            return new Source(it.getId(), it.getPosition(), it.getDomain(), it.getName(), it.getLogo(), false);
        })) : null;
    }

    public SourceMapper(List<SourceResponse> remote) {
        this.remote = remote;
    }

    @Override
    public Object map(Continuation $completion) {
        return Mapper.DefaultImpls.map(this, $completion);
    }
}
