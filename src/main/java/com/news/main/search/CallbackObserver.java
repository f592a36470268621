package com.news.main.search;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

/**
 * LiveData Observer that forwards each value to a function.
 */
public final class CallbackObserver implements Observer, FunctionAdapter {
	public final Function1 callback;

	@Override
	public Function1 getFunctionDelegate() {
		return callback;
	}

	@Override
	public void onChanged(Object it) {
		callback.invoke(it);
	}

	// Two observers are equal when they wrap the same callback.
	@Override
	public boolean equals(Object other) {
		// Any Observer that is also a FunctionAdapter can match, including a TagsObserver wrapping
		// the same callback.
		if (!(other instanceof Observer && other instanceof FunctionAdapter)) {
			return false;
		} else {
			FunctionAdapter functionBridge = (FunctionAdapter)other;
			return Intrinsics.areEqual(callback, functionBridge.getFunctionDelegate());
		}

	}

	@Override
	public int hashCode() {
		// Kept consistent with equals; a null callback throws here.
		return callback.hashCode();
	}

	public CallbackObserver(Function1 callback) {
		this.callback = callback;
	}
}
