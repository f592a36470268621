/*
 * RecyclerView adapter for categories. onCreateViewHolder inflates item_category through data
 * binding into a CategoryViewHolder that keeps the click contract. onBindViewHolder binds the
 * category at a position and installs a click listener built from that holder and category. The
 * items list starts empty and is filled from outside; CategoriesFragment wires a
 * CategoryListUpdater that is given this adapter.
 */
package com.news.main.category;

import android.view.LayoutInflater;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.devapprove.a.ua.news.R;
import com.news.data.category.local.Category;

import app.databinding.CategoryItemBindingBase;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Category list adapter; it starts empty, and getItemCount() reports the size of items.
 */
public final class CategoriesAdapter extends RecyclerView.Adapter {
    public final CategoryClickListener contract;
    /**
     * Raw list whose elements onBindViewHolder casts to Category, so any other element type fails
     * with ClassCastException at bind time.
     */
    public final ArrayList items;

    public CategoriesAdapter(CategoriesViewModel contract) {
        Intrinsics.checkNotNullParameter(contract, "contract");
        this.contract = contract;
        this.items = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the item view itself.
        CategoryItemBindingBase inflate = (CategoryItemBindingBase) DataBindingUtil.inflate(inflater, R.layout.item_category, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new CategoryViewHolder(inflate, this.contract);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        Category category = (Category) this.items.get(i);
        Intrinsics.checkNotNullParameter(category, "item");
        CategoryItemBindingBase categoryItemBindingBase = categoryViewHolder.binding;
        categoryItemBindingBase.setCategory(category);
        // Applies the new category at once, so a recycled row does not draw the previous item's
        // data for a frame.
        categoryItemBindingBase.executePendingBindings();
        // A new listener is set on every bind and replaces the one from the item this holder
        // showed before.
        categoryItemBindingBase.root.setOnClickListener(new app.category.ui.CategoryClickListener(categoryViewHolder, category));
    }

    /**
     * Implemented by CategoriesViewModel, which posts each clicked category as an Event on
     * categoryClicks.
     */
    public interface CategoryClickListener {

        void onCategoryClick(Category category);
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CategoryItemBindingBase binding;
        public final CategoryClickListener contract;

        public CategoryViewHolder(CategoryItemBindingBase binding, CategoryClickListener contract) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(contract, "contract");
            this.binding = binding;
            this.contract = contract;
        }
    }
}
