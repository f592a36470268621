/*
 * Builds the comments screen. The constructor wires a ViewModelLazy whose store, factory and
 * creation extras all come from this fragment through one shared lazy owner. onCreateView inflates
 * the comments layout, binds it and sets the toolbar title from a string resource.
 */
package com.news.main.comments;

import app.databinding.EmptyViewBinding;
import app.feedback.StringResourcesKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import com.devapprove.a.ua.news.R;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

import feed.details.InjectableFragment;

public final class CommentsFragment
  extends InjectableFragment {
    /**
     * Assigned in the constructor, but the view model is only built on the first getValue() call,
     * which onCreateView makes.
     */
    public final ViewModelLazy viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the container only supplies layout params and the fragment
        // manager attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_comments, group, false);
        EmptyViewBinding binding = (EmptyViewBinding) DataBindingUtil.bind(view);
        CommentsViewModel viewModel = (CommentsViewModel) this.viewModel.getValue();
        binding.setPresenter();
        // The view's lifecycle is used rather than the fragment's, so the binding stops updating
        // once the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        String stringPlusValue = StringResourcesKt.getString(R.string.comments_title);
        binding.toolbarBinding.toolbar.setTitle(stringPlusValue);

        return view;
    }

    /**
     * All three suppliers share one owner Lazy, so store, extras and factory come from the
     * same owner. The fragment is passed only for the fallback factory.
     */
    public CommentsFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // NONE mode skips synchronisation. The owner resolves to this fragment, which
        // ViewModelOwnerSupplier casts to ViewModelStoreOwner.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerSupplier(fragmentSupplier));
        viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(CommentsViewModel.class),
            new ViewModelStoreSupplier(owner),
            new ViewModelFactorySupplier(this, owner),
            new CreationExtrasSupplier(owner)
        );
    }
}
