/*
 * Binds FullFeed entries of a MultiTypeAdapter list to rows inflated from the item_feed layout.
 * onCreateViewHolder inflates a data-binding object and wraps it in a FeedViewHolder with the
 * delegate's listener. onBindViewHolder gives that holder a fresh list of every FullFeed in the
 * adapter, then sets the holder and the feed as binding variables and flushes them. Binding throws
 * unless the delegate is already registered with an adapter.
 */
package com.news.main.feed.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.devapprove.a.ua.news.R;
import com.news.data.feed.local.FullFeed;

import app.databinding.FeedItemBindingBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.drakeet.multitype.ItemViewDelegate;
import com.drakeet.multitype.MultiTypeAdapter;

public final class FeedItemDelegate extends ItemViewDelegate<FullFeed, FeedItemDelegate.FeedViewHolder> {
    public FeedItemDelegate(OnFeedClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final FeedViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        FeedItemBindingBase itemBinding = (FeedItemBindingBase) DataBindingUtil.inflate(inflater, R.layout.item_feed, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(LayoutInflater.f\u2026(context), parent, false)");
        OnFeedClickListener listener = this.listener;

        return new FeedViewHolder(itemBinding, listener);
    }

    @Override
    public final void onBindViewHolder(FeedViewHolder holder, FullFeed item) {

        FeedViewHolder viewHolder = (FeedViewHolder) holder;
        FullFeed feed = (FullFeed) item;
        Intrinsics.checkNotNullParameter(feed, "item");
        MultiTypeAdapter adapter = getAdapter();
        // getAdapter() is null until the delegate is registered with a MultiTypeAdapter.
        if (adapter == null) {
            throw new IllegalStateException("This " + this + " has not been attached to MultiTypeAdapter yet. You should not call the method before registering the delegate.");
        }

        Object items = adapter.getItems();
        // Only FullFeed elements are kept, so entries handled by other delegates drop out; adapter
        // items [feedA, ad, feedB] become [feedA, feedB], whose positions no longer match adapter
        // positions.
        ArrayList result = new ArrayList();
        Iterator iterator = ((Iterable)items).iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (element instanceof FullFeed) {
                result.add(element);
            }
        }

        // The list is rebuilt and replaced on every bind, so it reflects the adapter's items at
        // bind time.
        viewHolder.items = (List)result;
        FeedItemBindingBase binding = viewHolder.binding;
        // The holder itself, not the feed, is the binding's item variable; the feed goes into its
        // own variable.
        binding.setItem(viewHolder);
        binding.setFeed(feed);
        // Applies the variables now rather than on the next frame, so a recycled row does not
        // briefly show the previous feed.
        binding.executePendingBindings();
    }

    @Override
    public final long getItemId(FullFeed item) {
        FullFeed feed = (FullFeed) item;
        Intrinsics.checkNotNullParameter(feed, "item");
        // The item id is the feed's id, so two entries with the same feed id get the same item id.
        return feed.getFeed().getId();
    }

    /**
     * Handed to every holder this delegate creates.
     */
    public final OnFeedClickListener listener;

    public interface OnFeedClickListener {
        void onFeedLongClicked(FullFeed feed);
    }

    public static final class FeedViewHolder extends RecyclerView.ViewHolder {
        public final FeedItemBindingBase binding;
        public final OnFeedClickListener listener;

        public FeedViewHolder(FeedItemBindingBase binding, OnFeedClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
            // Starts empty so items is never null before the first bind.
            this.items = (List) (new ArrayList());
        }

        public List<FullFeed> items;
    }
}
