package com.news.main.search;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

/**
 * Same contract as CallbackObserver, but the constructor takes a TagsUpdater specifically.
 */
public final class TagsObserver implements Observer, FunctionAdapter {
	public final Function1 callback;

	@Override
	public final Function1 getFunctionDelegate() {
		return this.callback;
	}

	@Override
	public final void onChanged(Object value) {
		this.callback.invoke(value);
	}

	// Two observers are equal when they wrap the same callback.
	@Override
	public boolean equals(Object other) {
		// Any Observer that is also a FunctionAdapter can match, so this can equal a
		// CallbackObserver wrapping the same updater.
		if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
			return false;
		} else {
			return Intrinsics.areEqual(this.callback, ((FunctionAdapter)other).getFunctionDelegate());
		}
	}

	@Override
	public int hashCode() {
		// Kept consistent with equals by hashing only the callback.
		return this.callback.hashCode();
	}

	public TagsObserver(TagsUpdater updater) {
		this.callback = updater;
	}
}
