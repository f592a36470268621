package coroutines.context;

import app.locale.NullChecks;

import coroutines.context.CoroutineContext.CoroutineKey;
import coroutines.context.CoroutineContext.Element;

import functions.Func1;

/**
 * Base class for keys that are derived from a base key.
 *
 * @param <B> the base type of context elements associated with this key.
 * @param <E> the element type of this key.
 */
public abstract class AbstractContextKey<B extends Element, E extends B> implements CoroutineKey<E> {

    public final Func1<Element, E> safeCast;
    public final CoroutineKey<?> topmostKey;

    public AbstractContextKey(CoroutineKey<B> baseKey, Func1<? super Element, ? extends E> safeCast) {
        NullChecks.checkNotNull(baseKey, "baseKey");
        NullChecks.checkNotNull(safeCast, "safeCast");
        // Unchecked cast: safeCast is stored with its bounds widened to Element and E.
        this.safeCast = (Func1<Element, E>) safeCast;
        // Derived keys collapse to their root, so a chain of any depth records the first
        // non-derived key.
        topmostKey = baseKey instanceof AbstractContextKey
            ? ((AbstractContextKey<?, ?>) baseKey).topmostKey
            : baseKey;
    }

}
