/*
 * A no-argument function that returns the fragment it was built with, the first link in resolving
 * the view model's owner.
 */
package com.news.main.search;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class OwnerProvider extends Lambda implements Function0 {
	public final Fragment fragment;

	@Override
	public final Object invoke() {
		return fragment;
	}

	public OwnerProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}
