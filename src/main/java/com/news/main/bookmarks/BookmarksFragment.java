package com.news.main.bookmarks;

import adapter.TypedListAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.b1_2;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.o0_2;

import bookmarkui.BaseFragment;
import bookmarkui.FeedListUpdater;

import com.devapprove.a.ua.news.R;
import com.google.android.gms.internal.ads.n2_2;
import com.news.data.feed.local.FullFeed;
import com.news.main.feed.list.FeedItemDelegate;

import app.databinding.BookmarksBinding;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.feedback.StringResourcesKt;

/**
 * Bookmarks screen: a list of FullFeed entries taken from the view model's bookmarks field.
 */
public final class BookmarksFragment extends BaseFragment {
    public BookmarksBinding binding;
    public final o0_2 viewModel;

    public BookmarksFragment() {
        super();
        // The fragment itself is resolved lazily as the view model store owner.
        Lazy ownerLazy = n2_2.n(new StoreOwnerProvider(new FragmentProvider(this)));
        // All three providers share one owner Lazy, so the store, creation extras and factory come
        // from the same owner, which is this fragment.
        this.viewModel = c1_2.b(this, Reflection.getOrCreateKotlinClass(BookmarksViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is not attached to the container here; the container is used only for layout
        // parameters.
        View view = inflater.inflate(R.layout.fragment_bookmarks, container, false);
        BookmarksBinding bookmarksBinding = (BookmarksBinding) ViewDataBinding.e(R.layout.fragment_bookmarks, view);
        bookmarksBinding.setViewModel((BookmarksViewModel) this.viewModel.getValue());
        bookmarksBinding.u(u());
        // S reads this field and throws if it is still null, so H has to run first.
        this.binding = bookmarksBinding;
        bookmarksBinding.toolbarBinding.toolbar.setTitle(StringResourcesKt.getString(R.string.bookmarks_title));
        return view;
    }

    @Override
    public final void S(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The adapter and the items list are rebuilt on every call and are shared with
        // FeedListUpdater.
        TypedListAdapter adapter = new TypedListAdapter(null);
        ArrayList<Object> items = new ArrayList<>();
        adapter.registerType(FullFeed.class, new FeedItemDelegate((BookmarksViewModel) this.viewModel.getValue()));
        BookmarksBinding bookmarksBinding = this.binding;
        if (bookmarksBinding != null) {
            bookmarksBinding.list.setAdapter(adapter);
            LiveData liveData = ((BookmarksViewModel) this.viewModel.getValue()).bookmarks;
            b1_2 viewLifecycleOwner = u();
            liveData.e(viewLifecycleOwner, new FunctionObserver(new FeedListUpdater(items, adapter)));
            return;
        }
        // Reached only when binding was never assigned by H.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
