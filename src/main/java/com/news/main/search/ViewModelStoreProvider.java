package com.news.main.search;

import core.Lazy;
import functions.Supplier;
import locale.ArityLambda;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class ViewModelStoreProvider extends ArityLambda implements Supplier {
	public final Lazy storeOwner;

	@Override
	public final Object get() {
		// Reads the store from the same owner Lazy used by the extras and factory providers.
		return FragmentViewModelLazyKt.a(storeOwner).getViewModelStore();
	}

	public ViewModelStoreProvider(Lazy storeOwner) {
		super(0);
		this.storeOwner = storeOwner;
	}
}
