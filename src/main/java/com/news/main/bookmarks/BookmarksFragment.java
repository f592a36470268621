/*
 * Shows the user's bookmarked feeds in a list. The constructor builds a lazy view model holder
 * whose store, factory and creation extras all come from this fragment through the provider
 * lambdas in this package, so the view model is created only when it is first read. onCreateView
 * inflates and binds the layout, gives the binding the view model and the view lifecycle owner,
 * and stores the binding. onViewCreated then attaches a multi-type adapter and observes the
 * favorite feeds, and ListUpdateHandler pushes each new value into the shared items list and
 * adapter.
 */
package com.news.main.bookmarks;

import com.drakeet.multitype.MultiTypeAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import feed.details.InjectableFragment;
import app.search.ListUpdateHandler;

import com.devapprove.a.ua.news.R;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import com.news.data.feed.local.FullFeed;
import com.news.main.feed.list.FeedItemDelegate;

import app.databinding.BookmarksBinding;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.feedback.StringResourcesKt;

public final class BookmarksFragment extends InjectableFragment {
    public BookmarksBinding binding;
    public final ViewModelLazy viewModel;

    public BookmarksFragment() {
        super();
        // The fragment itself is resolved lazily as the view model store owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(new FragmentProvider(this)));
        // One ownerLazy is shared by all three providers, so the store, the factory lookup and the
        // extras are resolved from the same owner; the view model is built on the first
        // viewModel.getValue().
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BookmarksViewModel.class), new ViewModelStoreProvider(ownerLazy), new FactoryProvider(this, ownerLazy), new CreationExtrasProvider(ownerLazy));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_bookmarks, container, false);
        BookmarksBinding bookmarksBinding = (BookmarksBinding) DataBindingUtil.bind(view);
        // This first getValue() creates the view model in the fragment's store or fetches it from
        // there.
        bookmarksBinding.setViewModel((BookmarksViewModel) this.viewModel.getValue());
        // With the view lifecycle owner, bound LiveData stops updating once the view is destroyed,
        // even while the fragment instance lives on.
        bookmarksBinding.setLifecycleOwner(getViewLifecycleOwner());
        // onViewCreated reads this field and throws if it is still null, so onCreateView has to run first.
        this.binding = bookmarksBinding;
        bookmarksBinding.toolbar.toolbar.setTitle(StringResourcesKt.getString(R.string.bookmarks_title));
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The adapter and the items list are rebuilt on every call and are shared with
        // ListUpdateHandler.
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        ArrayList<Object> items = new ArrayList<>();
        // Only FullFeed is registered, so any other item type in the list has no delegate;
        // FeedItemDelegate gets the same view model instance the binding holds.
        adapter.register(FullFeed.class, new FeedItemDelegate((BookmarksViewModel) this.viewModel.getValue()));
        BookmarksBinding bookmarksBinding = this.binding;
        if (bookmarksBinding != null) {
            bookmarksBinding.list.setAdapter(adapter);
            LiveData liveData = ((BookmarksViewModel) this.viewModel.getValue()).getFavoriteFeeds();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            // Tied to the view lifecycle, this observer is removed when the view is destroyed, so
            // a recreated view gets a fresh adapter, list and observer rather than a second
            // observer.
            liveData.observe(viewLifecycleOwner, new FunctionObserver(new ListUpdateHandler(items, adapter)));
            return;
        }
        // Reached only when binding was never assigned by onCreateView.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // throwUninitializedPropertyAccessException always throws; the throw null only satisfies
        // Java's flow analysis.
        throw null;
    }
}
