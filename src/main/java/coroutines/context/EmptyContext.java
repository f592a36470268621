package coroutines.context;

import app.locale.NullChecks;

import java.io.Serializable;

import functions.Func2;

/**
 * Empty coroutine context trivially implements [CoroutineContext] interface.
 */
public final class EmptyContext implements CoroutineContext, Serializable {

    public static final EmptyContext INSTANCE = new EmptyContext();

    /**
     * Deserialization returns the singleton, so identity checks against INSTANCE keep working.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final <E extends Element> E get(CoroutineKey<E> key) {
        NullChecks.checkNotNull(key, "key");
        return null;
    }

    /**
     * Empty is the identity for plus: the other context comes back unchanged.
     */
    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        NullChecks.checkNotNull(context, "context");
        return context;
    }

    /**
     * There are no elements, so the operation is never called and initial is returned.
     */
    @Override
    public final <R> R fold(R initial, Func2<? super R, ? super Element, ? extends R> operation) {
        NullChecks.checkNotNull(operation, "operation");
        return initial;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineKey<?> key) {
        NullChecks.checkNotNull(key, "key");
        return this;
    }

    @Override
    public final int hashCode() {
        // Every instance resolves to INSTANCE, so a constant hash is consistent.
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

}
