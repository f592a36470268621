/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, forwarding each changed value to
 * it.
 */
package app.feedback;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionAdapter {
	public final Function1 observer;

	public ObserverWrapper(Function1 observer) {
		this.observer = observer;
	}

	@Override
	public final void onChanged(Object value) {
		observer.invoke(value);
	}

	@Override
	public final Function1 getFunctionDelegate() {
		return this.observer;
	}

	@Override
	public final boolean equals(Object other) {
		// Equality follows the wrapped function, so two wrappers around the same function compare
		// equal; hashCode uses the same delegate to keep the two consistent.
		return (other instanceof Observer) && (other instanceof FunctionAdapter) && Intrinsics.areEqual(this.observer, ((FunctionAdapter) other).getFunctionDelegate());
	}

	@Override
	public final int hashCode() {
		return this.observer.hashCode();
	}
}
