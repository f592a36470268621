package coroutines.context;

import app.locale.NullChecks;

import coroutines.context.CoroutineContext.CoroutineKey;
import coroutines.context.CoroutineContext.Element;

import functions.Func2;

/**
 * Base class for context elements bound to a fixed key.
 */
public abstract class AbstractContextElement implements Element {

    public final CoroutineKey<?> key;

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        NullChecks.checkNotNull(context, "context");
        return CoroutineContext.ContextOps.plus(this, context);
    }

    @Override
    public final <R> R fold(R initial, Func2<? super R, ? super Element, ? extends R> operation) {
        NullChecks.checkNotNull(operation, "operation");
        return operation.invoke(initial, this);
    }

    /**
     * The key is fixed for the element's lifetime, and getKey returns it.
     */
    public AbstractContextElement(CoroutineKey<?> key) {
        this.key = key;
    }

    /**
     * get and minusKey match only this element's own key.
     */
    @Override
    public <E extends Element> E get(CoroutineKey<E> key) {
        return Element.ElementOps.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineKey<?> key) {
        return Element.ElementOps.minusKey(this, key);
    }

    @Override
    public final CoroutineKey<?> getKey() {
        return key;
    }
}
