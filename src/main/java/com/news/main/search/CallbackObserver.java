package com.news.main.search;

import functions.Action;
import locale.FunctionBridge;
import app.locale.NullChecks;

import androidx.lifecycle.Observer;

/**
 * LiveData Observer that forwards each value to an Action.
 */
public final class CallbackObserver implements Observer, FunctionBridge {
	public final Action callback;

	@Override
	public Action getFunctionDelegate() {
		return callback;
	}

	@Override
	public void onChanged(Object it) {
		callback.invoke(it);
	}

	// Two observers are equal when they wrap the same callback.
	@Override
	public boolean equals(Object other) {
		// Any Observer that is also a FunctionBridge can match, including a TagsObserver wrapping
		// the same callback.
		if (!(other instanceof Observer && other instanceof FunctionBridge)) {
			return false;
		} else {
			FunctionBridge functionBridge = (FunctionBridge)other;
			return NullChecks.areEqual(callback, functionBridge.getFunctionDelegate());
		}

	}

	@Override
	public int hashCode() {
		// Kept consistent with equals; a null callback throws here.
		return callback.hashCode();
	}

	public CallbackObserver(Action callback) {
		this.callback = callback;
	}
}
