/*
 * Chooses the factory that creates the view model. It prefers the default factory of the lazily
 * resolved store owner and falls back to the fragment's own default factory when the owner has
 * none or returns null.
 */
package com.news.main.search;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
	public final Fragment fragment;
	public final Lazy storeOwner;

	@Override
	public final Object invoke() {
		ViewModelStoreOwner ownerProducer = (ViewModelStoreOwner) storeOwner.getValue();
		HasDefaultViewModelProviderFactory defaultViewModelProviderFactory = ownerProducer instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)ownerProducer : null;
		ViewModelProvider.Factory factory;
		if (defaultViewModelProviderFactory != null) {
			factory = defaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
			// A null factory from the owner is not returned; control drops to the fragment
			// fallback below.
			if (factory != null) {
				return factory;
			}
		}

		factory = fragment.getDefaultViewModelProviderFactory();
		// This throws if the fragment's default factory is null.
		Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
		return factory;
	}

	public ViewModelFactoryProvider(Fragment fragment, Lazy storeOwner) {
		super(0);
		this.fragment = fragment;
		this.storeOwner = storeOwner;
	}
}
