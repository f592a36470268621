package com.news.main.comments;

import app.databinding.EmptyViewBinding;
import app.feedback.StringResourcesKt;
import locale.ClassRefs;
import app.locale.NullChecks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.o0_2;

import com.devapprove.a.ua.news.R;
import com.google.android.gms.internal.ads.n2_2;

import core.LazyMode;
import core.LazyValue;

import fragments.BaseFragment;

/**
 * Comments screen. Its only state is the view-model handle, which the constructor builds once.
 */
public final class CommentsFragment
  extends BaseFragment {
    public final o0_2 viewModel;

    /**
     * Inflates fragment_comments with attachToRoot false, so the returned view is not yet added to
     * group.
     */
    @Override
    public final View H(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        NullChecks.checkParam(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_comments, group, false);
        // Static reads whose values are not used.
        int bindingId = EmptyViewBinding.BINDING_ID;
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // Keep this layout id the same as in the inflate call above.
        EmptyViewBinding binding = (EmptyViewBinding) ViewDataBinding.e(R.layout.fragment_comments, view);
        // The cast relies on the constructor having built the handle for CommentsViewModel.
        CommentsViewModel viewModel = (CommentsViewModel) this.viewModel.getValue();
        binding.setPresenter();
        binding.u(u());
        String stringPlusValue = StringResourcesKt.getString(R.string.comments_title);
        binding.toolbarBinding.divider.setTitle(stringPlusValue);

        return view;
    }

    /**
     * All three suppliers share one owner LazyValue, so store, extras and factory come from the
     * same owner. The fragment is passed only for the fallback factory.
     */
    public CommentsFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // Unused read of the lazy mode values.
        LazyMode[] lazyModes = LazyMode.$VALUES;
        LazyValue owner = n2_2.n(new ViewModelOwnerSupplier(fragmentSupplier));
        viewModel = c1_2.b(
            this,
            ClassRefs.classOf(CommentsViewModel.class),
            new ViewModelStoreSupplier(owner),
            new CreationExtrasSupplier(owner),
            new ViewModelFactorySupplier(this, owner)
        );
    }
}
