/*
 * RecyclerView adapter that shows the language list as data-bound rows and animates the radio icon
 * on some of them. setItems replaces the whole list and records whether the previous list was
 * empty. onBindViewHolder passes that flag to each holder. The holder uses it to choose between a
 * shrink-then-enlarge icon animation and a single enlarge. Selection callbacks go to the
 * LanguageSelectContract given at construction, which all holders share.
 */
package com.news.intro.lang;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.devapprove.a.ua.news.R;

import app.databinding.LanguageItemBindingBase;

import java.util.ArrayList;
import java.util.List;

import language.LanguageItem;

public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    /**
     * True when the list was empty just before the latest setItems call, as on the first fill. It
     * keeps that value until setItems runs again.
     */
    public boolean empty;
    public final LanguageSelectContract selectLanguageContract;
    public final ArrayList<LanguageItem> items;

    public LanguageAdapter(LanguageSelectContract selectLanguageContract) {
        super();
        this.selectLanguageContract = selectLanguageContract;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LanguageItemBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.item_language, parent, false);
        return new LanguageViewHolder(binding, selectLanguageContract);
    }

    @Override
    public final void onBindViewHolder(LanguageViewHolder holder, int position) {
        holder.bind(items.get(position), empty);
    }

    public final void setItems(List<LanguageItem> items) {
        // Remember whether this is the first fill so the icon animation can differ
        this.empty = this.items.isEmpty();
        this.items.clear();
        this.items.addAll(items);
        // Full refresh: every visible row rebinds, so rows with selection disabled replay their
        // icon animation.
        notifyDataSetChanged();
    }

    public interface LanguageSelectContract {
        void onLanguageSelected(LanguageItem lang);
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final LanguageItemBindingBase binding;
        public final LanguageSelectContract selectLanguageContract;

        public LanguageViewHolder(LanguageItemBindingBase binding, LanguageSelectContract selectLanguageContract) {
            super(binding.getRoot());
            this.binding = binding;
            this.selectLanguageContract = selectLanguageContract;
        }

        public final void bind(LanguageItem item, boolean empty) {
            // Exposes this holder to the layout as its language variable, which gives the bindings
            // access to selectLanguageContract.
            binding.setLanguage(this);
            binding.setItem(item);
            // Applies the new item at once rather than on the next frame, so the icon state is set
            // before the animation below starts.
            binding.executePendingBindings();

            // Only rows with selection disabled animate. A checked row goes from the unchecked
            // icon to the checked one, and an unchecked row does the reverse.
            if (item.selectionDisabled) {
                if (item.checked) {
                    animateSelectionIcon(R.drawable.ic_rb_unchecked, R.drawable.ic_rb_checked, empty);
                } else {
                    animateSelectionIcon(R.drawable.ic_rb_checked, R.drawable.ic_rb_unchecked, empty);
                }
            }
        }

        // Shrinks while showing the start icon, then enlarges with the end icon
        public final void animateSelectionIcon(int startIcon, int endIcon, boolean empty) {
            Animation enlargeAnimation = AnimationUtils.loadAnimation(binding.getRoot().getContext(), R.anim.enlarge);
            Animation shrinkAnimation = AnimationUtils.loadAnimation(binding.getRoot().getContext(), R.anim.shrink);
            shrinkAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public final void onAnimationEnd(Animation animation) {
                    binding.iconView.setImageResource(endIcon);
                    binding.iconView.startAnimation(enlargeAnimation);
                }

                @Override
                public final void onAnimationStart(Animation animation) {
                    // Shows startIcon during the shrink, whatever the binding drew before.
                    binding.iconView.setImageResource(startIcon);
                }

                @Override
                public final void onAnimationRepeat(Animation animation) {
                }
            });
            // When the list was previously empty, only the enlarge runs and the icon keeps
            // whatever the binding set. Otherwise the shrink runs first, and its listener then
            // swaps in endIcon and starts the enlarge.
            binding.iconView.startAnimation(!empty ? shrinkAnimation : enlargeAnimation);
        }
    }
}
