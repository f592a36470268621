/*
 * RecyclerView adapter that shows top keywords, with each row inflated from a data-bound layout.
 * onCreateViewHolder wraps the row binding in a KeywordViewHolder that carries the listener.
 * onBindViewHolder hands that binding both the holder and the keyword, then flushes it at once.
 * The listener is the search view model, so row actions reach it through the holder.
 */
package com.news.main.search;

import app.databinding.TopKeywordItemBinding;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.devapprove.a.ua.news.R;
import com.news.data.tags.remote.TopKeyword;

import java.util.ArrayList;

public final class SearchKeywordAdapter extends RecyclerView.Adapter {
	public final KeywordListener contract;
	/**
	 * This list is the row source for getItemCount and onBindViewHolder. It starts empty, so no
	 * rows show until it is filled.
	 */
	public final ArrayList items = new ArrayList();

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		KeywordViewHolder holder = (KeywordViewHolder)viewHolder;

        TopKeyword item = (TopKeyword)SearchKeywordAdapter.this.items.get(position);
		Intrinsics.checkNotNullParameter(item, "item");
		TopKeywordItemBinding binding = holder.binding;
		binding.setViewModel((KeywordViewHolder)holder);
		binding.setKeyword(item);
		// This applies the keyword now rather than on the next frame, so a recycled row does not
		// briefly show its previous keyword.
		binding.executePendingBindings();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		int layoutId = R.layout.item_tag_popular_layout;
		ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, layoutId, parent, false);
		Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");

		return new KeywordViewHolder((TopKeywordItemBinding)viewDataBinding, contract);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public SearchKeywordAdapter(SearchViewModel contract) {
		super();
		Intrinsics.checkNotNullParameter(contract, "contract");
		// SearchViewModel implements KeywordListener, so this cast cannot fail.
		this.contract = (KeywordListener)contract;
	}

	public static final class KeywordViewHolder extends RecyclerView.ViewHolder {
		public final KeywordListener contract;
		public final TopKeywordItemBinding binding;
		

		public KeywordViewHolder(TopKeywordItemBinding binding, KeywordListener contract) {
			super(binding.getRoot());
			Intrinsics.checkNotNullParameter(contract, "contract");
			this.binding = binding;
			this.contract = contract;
		}
	}

	public interface KeywordListener {
		void onKeywordToggle(TopKeyword item);

		void onKeywordSearch(TopKeyword item);
	}
}
