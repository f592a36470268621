/*
 * Gives ViewModelLazy its CreationExtras. It resolves the owner from the shared lazy and returns
 * its default creation extras when it implements HasDefaultViewModelProviderFactory, or the empty
 * extras otherwise. Calling invoke reads the owner lazy, resolving it on first use.
 */
package com.news.main.category;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public CreationExtrasProvider(Lazy ownerDelegate) {
        super(0);
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory owner2 = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return owner2 != null ? owner2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
