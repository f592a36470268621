package coroutines.context;

import app.locale.NullChecks;

import functions.Func2;

/**
 * Context for the coroutine, made of [Element] instances.
 * Every element in it has a [Key].
 */
public interface CoroutineContext {

    /**
     * Returns the element with the given [key] from this context or `null`.
     */
    <E extends Element>
    E get(CoroutineKey<E> key);

    /**
     * Returns a context containing elements from this context and elements from  other [context].
     * The elements from this context with the same key as in the other one are dropped.
     */
    CoroutineContext plus(CoroutineContext context);

    /**
     * Accumulates entries of this context starting with [initial] value and applying [operation]
     * from left to right to current accumulator value and each element of this context.
     */
    <R> R fold(R initial, Func2<? super R, ? super Element, ? extends R> operation);

    /**
     * Returns a context containing elements from this context, but without an element with  the specified [key].
     */
    CoroutineContext minusKey(CoroutineKey<?> key);

    /**
     * An element of the [CoroutineContext]. An element of the coroutine context is a singleton context by itself.
     */
    public static interface Element extends CoroutineContext {

        /** A key of this coroutine context element. */
        CoroutineKey<?> getKey();

        /** Lookup and removal by key for a single element. */
        public static final class ElementOps {

            /**
             * Returns this element only when its key equals the requested one; otherwise null.
             */
            public static <E extends Element> E get(Element element, CoroutineKey<E> key) {
                NullChecks.checkNotNull(key, "key");
                return !NullChecks.areEqual(element.getKey(), key) ? null : (E) element;
            }

            /**
             * Removing its own key leaves EmptyContext; any other key leaves the element
             * unchanged.
             */
            public static CoroutineContext minusKey(Element element, CoroutineKey<?> key) {
                NullChecks.checkNotNull(key, "key");
                return NullChecks.areEqual(element.getKey(), key) ? EmptyContext.INSTANCE : element;
            }
        }

    }

    /** Key for the elements of [CoroutineContext]. [E] is a type of element with this key. */
    static interface CoroutineKey<E extends Element> {}

    /**
     * Shared plus implementation for contexts that delegate here.
     */
    public static final class ContextOps {

        /**
         * Adding EmptyContext returns the receiver itself. Otherwise each element of context is
         * folded into the receiver, so on a shared key the right-hand element replaces the left.
         * For example, {A} plus {A'} with the same key yields {A'}.
         */
        public static CoroutineContext plus(CoroutineContext coroutineContext, CoroutineContext context) {
            NullChecks.checkNotNull(context, "context");
            return context != EmptyContext.INSTANCE ?
                (CoroutineContext)context.fold(coroutineContext, CombineFolder.INSTANCE)
                : coroutineContext;
        }
    }
}
