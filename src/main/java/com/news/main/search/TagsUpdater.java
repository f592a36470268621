/*
 * The function handed to the tags observer. Each list of tags it receives, null included, goes to
 * the view model's applyCheckedTags, and it returns Unit.
 */
package com.news.main.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class TagsUpdater extends Lambda implements Function1 {
	public final SearchViewModel viewModel;

	@Override
	public final Object invoke(Object value) {
		List tags = (List)value;
		TagsUpdater.this.viewModel.applyCheckedTags(tags);
		return Unit.INSTANCE;
	}

	public TagsUpdater(SearchViewModel viewModel) {
		super(1);
		this.viewModel = viewModel;
	}
}
