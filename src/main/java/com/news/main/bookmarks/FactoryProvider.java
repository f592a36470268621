/*
 * Chooses the ViewModelProvider.Factory that ViewModelLazy uses to build the view model. It
 * resolves the owner from the shared lazy and returns that owner's default factory when the owner
 * implements HasDefaultViewModelProviderFactory and gives a non-null factory. Otherwise it falls
 * back to the fragment's own default factory.
 */
package com.news.main.bookmarks;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {
    public final Fragment $fragment;
    public final Lazy $owner$delegate;

    public FactoryProvider(Fragment fragment, Lazy ownerDelegate) {
        super(0);
        this.$fragment = fragment;
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory owner2 = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // BookmarksFragment passes itself as the owner, and a Fragment implements this interface,
        // so this branch is normally the one taken.
        if (owner2 != null) {
            ViewModelProvider.Factory factory = owner2.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        ViewModelProvider.Factory fragmentFactory = this.$fragment.getDefaultViewModelProviderFactory();
        // Throws NullPointerException here if the fragment reports no factory, instead of handing
        // null to ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(fragmentFactory, "defaultViewModelProviderFactory");
        return fragmentFactory;
    }
}
