package com.news.main.search;

import functions.Action;
import locale.FunctionBridge;
import app.locale.NullChecks;

import androidx.lifecycle.Observer;

/**
 * Same contract as CallbackObserver, but the constructor takes a TagsUpdater specifically.
 */
public final class TagsObserver implements Observer, FunctionBridge {
	public final Action callback;

	@Override
	public final Action getFunctionDelegate() {
		return this.callback;
	}

	@Override
	public final void onChanged(Object value) {
		this.callback.invoke(value);
	}

	// Two observers are equal when they wrap the same callback.
	@Override
	public boolean equals(Object other) {
		// Any Observer that is also a FunctionBridge can match, so this can equal a
		// CallbackObserver wrapping the same updater.
		if (!(other instanceof Observer) || !(other instanceof FunctionBridge)) {
			return false;
		} else {
			return NullChecks.areEqual(this.callback, ((FunctionBridge)other).getFunctionDelegate());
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
