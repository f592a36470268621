package app.feedback;

import androidx.lifecycle.v_2;

public final class ObserverWrapper implements v_2, ae.f_2 {
	public final zd.l_2 observer;

	public ObserverWrapper(zd.l_2 observer) {
		this.observer = observer;
	}

	@Override
	public final void d(Object value) {
		observer.invoke(value);
	}

	@Override
	public final zd.l_2 a() {
		return this.observer;
	}

	@Override
	public final boolean equals(Object other) {
		// Equality and hash follow only the wrapped function, so two wrappers around the same
		// observer compare equal.
		return (other instanceof v_2) && (other instanceof ae.f_2) && ae.l_2.a(this.observer, ((ae.f_2) other).a());
	}

	@Override
	public final int hashCode() {
		return this.observer.hashCode();
	}
}
