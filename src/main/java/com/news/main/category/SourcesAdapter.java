/*
 * RecyclerView adapter for sources. onCreateViewHolder inflates item_feed_source through data
 * binding into a SourceViewHolder that keeps the click contract. onBindViewHolder puts the source
 * at a position, and the holder itself, into the binding and then flushes it. The items list
 * starts empty; CategoriesFragment fills it through a SourceListUpdater that is given this
 * adapter.
 */
package com.news.main.category;

import android.view.LayoutInflater;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.devapprove.a.ua.news.R;
import com.news.data.source.local.Source;

import app.databinding.ItemSourceBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Source list adapter; it starts empty, and getItemCount() reports the size of items.
 */
public final class SourcesAdapter extends RecyclerView.Adapter {
    public final SourceClickListener contract;
    /**
     * Raw list whose elements onBindViewHolder casts to Source, so any other type fails with
     * ClassCastException at bind time.
     */
    public final ArrayList items;

    public SourcesAdapter(CategoriesViewModel contract) {
        Intrinsics.checkNotNullParameter(contract, "contract");
        this.contract = contract;
        this.items = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the row view itself.
        ItemSourceBinding inflate = (ItemSourceBinding) DataBindingUtil.inflate(inflater, R.layout.item_feed_source, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new SourceViewHolder(inflate, this.contract);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SourceViewHolder sourceViewHolder = (SourceViewHolder) viewHolder;
        Source source = (Source) this.items.get(i);
        Intrinsics.checkNotNullParameter(source, "item");
        ItemSourceBinding itemSourceBinding = sourceViewHolder.binding;
        itemSourceBinding.setSource(source);
        // The holder is handed to the binding as well, so layout expressions can reach it and its
        // contract; no click listener is set in code here.
        itemSourceBinding.setCategory(sourceViewHolder);
        // Applies source and holder at once, so a recycled row does not briefly show the old
        // source.
        itemSourceBinding.executePendingBindings();
    }

    /**
     * Implemented by CategoriesViewModel, which posts each clicked source as an Event on
     * sourceClicks.
     */
    public interface SourceClickListener {

        void onSourceClick(Source source);
    }

    public static final class SourceViewHolder extends RecyclerView.ViewHolder {
        public final ItemSourceBinding binding;
        public final SourceClickListener contract;

        public SourceViewHolder(ItemSourceBinding binding, SourceClickListener contract) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(contract, "contract");
            this.binding = binding;
            this.contract = contract;
        }
    }
}
