package com.news.main.search;

import functions.Supplier;
import locale.ArityLambda;

import androidx.fragment.app.Fragment;

/**
 * Supplies the fragment itself as the owner; super(0) marks no arguments.
 */
public final class OwnerProvider extends ArityLambda implements Supplier {
	public final Fragment fragment;

	@Override
	public final Object get() {
		return fragment;
	}

	public OwnerProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}
