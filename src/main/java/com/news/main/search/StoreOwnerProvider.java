package com.news.main.search;

import functions.Supplier;
import locale.ArityLambda;

import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwnerProvider extends ArityLambda implements Supplier {
	public final Supplier ownerProvider;

	@Override
	public final Object get() {
		// Throws ClassCastException if the supplied object is not a ViewModelStoreOwner.
		return (ViewModelStoreOwner)ownerProvider.get();
	}

	public StoreOwnerProvider(OwnerProvider ownerProvider) {
		super(0);
		this.ownerProvider = ownerProvider;
	}
}
