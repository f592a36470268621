package com.news.data.source;

import com.news.data.Mapper;
import com.news.data.source.local.Source;
import com.news.data.source.remote.SourceResponse;

import java.util.List;

import pd.o_2;

import coroutines.context.d_2;

public final class SourceMapper implements Mapper {
    private final List<SourceResponse> remote;

    @Override
    public List<Source> getMapping() {
        List<SourceResponse> sourceResponses = this.remote;
        return sourceResponses != null ? ge.o_2.S(ge.o_2.R(o_2.A(sourceResponses), it -> {
            return new Source(it.getId(), it.getPosition(), it.getDomain(), it.getName(), it.getLogo(), false);
        })) : null;
    }

    public SourceMapper(List<SourceResponse> remote) {
        this.remote = remote;
    }

    @Override
    public Object map(d_2 $completion) {
        return Mapper.DefaultImpls.map(this, $completion);
    }
}
