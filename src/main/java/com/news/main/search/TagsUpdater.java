package com.news.main.search;

import core.Unit;
import functions.Action;
import locale.ArityLambda;

import java.util.List;

public final class TagsUpdater extends ArityLambda implements Action {
	public final SearchViewModel viewModel;

	@Override
	public final Object invoke(Object value) {
		// Unchecked cast. A null value reaches applyCheckedTags, which then only resets keywords.
		List tags = (List)value;
		TagsUpdater.this.viewModel.applyCheckedTags(tags);
		return Unit.INSTANCE;
	}

	public TagsUpdater(SearchViewModel viewModel) {
		super(1);
		this.viewModel = viewModel;
	}
}
