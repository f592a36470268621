package com.news.main.search;

import core.Lazy;
import functions.Supplier;
import locale.ArityLambda;
import app.locale.NullChecks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelFactoryProvider extends ArityLambda implements Supplier {
	public final Fragment fragment;
	public final Lazy storeOwner;

	/**
	 * Uses the owner's default factory first. Falls back to the fragment's own factory when the
	 * owner has none or returns null.
	 */
	@Override
	public final Object get() {
		ViewModelStoreOwner ownerProducer = FragmentViewModelLazyKt.a(storeOwner);
		HasDefaultViewModelProviderFactory defaultViewModelProviderFactory = ownerProducer instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)ownerProducer : null;
		ViewModelProvider.Factory factory;
		if (defaultViewModelProviderFactory != null) {
			factory = defaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
			if (factory != null) {
				return factory;
			}
		}

		factory = fragment.getDefaultViewModelProviderFactory();
		// If the fragment's factory is also null, this fails with a named message. Without it,
		// null would be handed to ViewModelLazy.
		NullChecks.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
		return factory;
	}

	public ViewModelFactoryProvider(Fragment fragment, Lazy storeOwner) {
		super(0);
		this.fragment = fragment;
		this.storeOwner = storeOwner;
	}
}
