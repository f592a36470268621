/*
 * Supplies the creation extras used to build the view model. It reads the lazily resolved store
 * owner and returns that owner's default extras, or the empty extras when the owner offers no
 * default factory.
 */
package com.news.main.search;

import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasProvider extends Lambda implements Function0 {
	public final Lazy storeOwner;

	@Override
	public final Object invoke() {
		// This reads the same Lazy as the store and factory providers, so all three use one owner.
		ViewModelStoreOwner owner = (ViewModelStoreOwner) storeOwner.getValue();
		HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
		return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
	}

	public CreationExtrasProvider(Lazy storeOwner) {
		super(0);
		this.storeOwner = storeOwner;
	}
}
