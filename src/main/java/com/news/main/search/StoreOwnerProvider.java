/*
 * Calls the wrapped provider and casts its result to ViewModelStoreOwner, so a result that is not
 * one fails with ClassCastException when invoked.
 */
package com.news.main.search;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwnerProvider extends Lambda implements Function0 {
	public final Function0 ownerProvider;

	@Override
	public final Object invoke() {
		return (ViewModelStoreOwner)ownerProvider.invoke();
	}

	public StoreOwnerProvider(OwnerProvider ownerProvider) {
		super(0);
		this.ownerProvider = ownerProvider;
	}
}
