package com.news.main.search;

import core.Lazy;
import extras.CreationExtras;
import functions.Supplier;
import locale.ArityLambda;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasProvider extends ArityLambda implements Supplier {
	public final Lazy storeOwner;

	@Override
	public final Object get() {
		ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(storeOwner);
		HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
		// An owner without a default factory yields CreationExtras.Empty rather than null. The
		// view model factory then receives no extras.
		return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
	}

	public CreationExtrasProvider(Lazy storeOwner) {
		super(0);
		this.storeOwner = storeOwner;
	}
}
