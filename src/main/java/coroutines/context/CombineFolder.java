package coroutines.context;

import app.locale.LambdaBase;
import app.locale.NullChecks;

import coroutines.context.CoroutineContext.Element;

import functions.Func2;

/** Adds an element to an accumulated context, keeping the interceptor first. */
public final class CombineFolder extends LambdaBase implements Func2 {

    public static final CombineFolder INSTANCE = new CombineFolder();

    public CombineFolder() {
        super(2);
    }

    /**
     * acc is the context built so far; element is the next one from the added context.
     */
    @Override
    public final Object invoke(Object object1, Object object2) {
        CoroutineContext acc = (CoroutineContext)object1;
        Element element = (Element)object2;
        NullChecks.checkNotNull(acc, "acc");
        NullChecks.checkNotNull(element, "element");
        // Drop any element with the same key first, so the newer one replaces it.
        CoroutineContext removed = acc.minusKey(element.getKey());
        // Nothing is left, so the element alone is the result.
        if (removed == (EmptyContext.INSTANCE)) {
            return (CoroutineContext) element;
        } else {
            int i = ContinuationInterceptor.INDEX;
            // A present interceptor is re-wrapped outermost. For example, acc {I, A} plus B gives
            // (I, (B, A)), and acc {I} plus B gives (I, B).
            ContinuationInterceptor interceptor = removed.get(ContinuationInterceptor.InterceptorKey.INSTANCE);
            if (interceptor == null) {
                return (CoroutineContext) (new CombinedContext(element, removed));
            } else {
                CoroutineContext minusInterceptor = removed.minusKey(ContinuationInterceptor.InterceptorKey.INSTANCE);
                return minusInterceptor == (EmptyContext.INSTANCE)
                    ? (CoroutineContext) (new CombinedContext(interceptor, element))
                    : (CoroutineContext) (new CombinedContext(interceptor, new CombinedContext(element, minusInterceptor)));
            }
        }
    }
}
