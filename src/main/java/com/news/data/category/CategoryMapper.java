/*
 * Turns a list of category responses from the network into local Category entities, copying id,
 * name, logo and count; a null list gives null rather than an empty list. map hands off to the
 * default implementation in Mapper.
 */
package com.news.data.category;

import com.news.data.Mapper;
import com.news.data.category.local.Category;
import com.news.data.category.remote.CategoryResponse;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingIndexedSequence;

public final class CategoryMapper implements Mapper<List<? extends Category>> {
    private final List<CategoryResponse> remote;

    @Override
    public List<Category> getMapping() {
        List<CategoryResponse> remote = this.remote;
        if (remote == null) {
            return null;
        }
        // Each category takes its index in the response as its position
        Function2<Integer, CategoryResponse, Category> transform = (index, value) -> new Category(
                value.getId(),
                value.getName(),
                value.getLogo(),
                value.getCount(),
                index
        );
        // Indices start at zero, so responses [A, B, C] become positions 0, 1 and 2; the sequence
        // is lazy, and toList runs the transform once per element.
        return SequencesKt.toList(new TransformingIndexedSequence<>(CollectionsKt.asSequence(remote), transform));
    }

    public CategoryMapper(List<CategoryResponse> remote) {
        this.remote = remote;
    }

    @Override
    public Object map(Continuation<? super List<? extends Category>> $completion) {
        return Mapper.DefaultImpls.map(this, $completion);
    }
}
