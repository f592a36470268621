/*
 * Shows a list of Source entries in a RecyclerView, inflating each row from item_source through
 * data binding. The adapter owns an initially empty items list that supplies both the count and
 * the row contents. Each view holder carries the SourceListContract given to the adapter, which is
 * the SourcesViewModel. On bind, the row's binding receives the holder as its item model along
 * with the source, so the layout reaches the listener through the holder.
 */
package com.news.sources;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.devapprove.a.ua.news.R;
import com.news.data.source.local.Source;

import app.databinding.SourceItemBinding;

import java.util.ArrayList;

public final class SourceAdapter extends RecyclerView.Adapter {
    public final SourceListContract sourceListContract;
    /**
     * Changes to this list show on screen only after the RecyclerView is notified, because the
     * adapter reads it directly in getItemCount and onBindViewHolder.
     */
    public final ArrayList<Source> items;

    public static final class SourceViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can reuse the already inflated binding on each recycle.
         */
        public final SourceItemBinding binding;
        public final SourceListContract listener;

        public SourceViewHolder(SourceItemBinding sourceItemBinding, SourceListContract sourceListContract) {
            super(sourceItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(sourceListContract, "sourceListContract");
            this.binding = sourceItemBinding;
            this.listener = sourceListContract;
        }
    }

    /**
     * Implemented by SourcesViewModel, whose onSourceChanged recomputes the selection state.
     */
    public interface SourceListContract {
        void onSourceChanged(Source source);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Takes the view model as the row listener, and every holder created later gets the same
     * instance.
     */
    public SourceAdapter(SourcesViewModel sourceListContract2) {
        Intrinsics.checkNotNullParameter(sourceListContract2, "sourceListContract");
        this.sourceListContract = sourceListContract2;
        this.items = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView attaches each row view itself.
        SourceItemBinding inflate = DataBindingUtil.inflate(inflater, R.layout.item_source, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new SourceViewHolder(inflate, this.sourceListContract);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SourceViewHolder sourceViewHolder = (SourceViewHolder) viewHolder;
        Source source = (Source) this.items.get(i);
        Intrinsics.checkNotNullParameter(source, "item");
        SourceItemBinding binding = sourceViewHolder.binding;
        // The holder, rather than the contract directly, is set as the row model, so the layout
        // reaches the listener through it.
        binding.setSourceItemModel(sourceViewHolder);
        binding.setSource(source);
        // Applies the new source right away rather than on the next frame, so a recycled row does
        // not briefly show the previous source.
        binding.executePendingBindings();
    }
}
