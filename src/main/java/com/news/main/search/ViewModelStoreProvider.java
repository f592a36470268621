/*
 * Returns the view model store of the lazily resolved owner. Every call reads the same Lazy, so
 * the owner is resolved once and then reused.
 */
package com.news.main.search;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
	public final Lazy storeOwner;

	@Override
	public final Object invoke() {
		return ((ViewModelStoreOwner) storeOwner.getValue()).getViewModelStore();
	}

	public ViewModelStoreProvider(Lazy storeOwner) {
		super(0);
		this.storeOwner = storeOwner;
	}
}
