package coroutines.context;

import coroutines.context.CoroutineContext.CoroutineKey;
import coroutines.context.CoroutineContext.Element;

import dispatch.InterceptedContinuation;

/**
 * Context element that intercepts continuations.
 */
public interface ContinuationInterceptor extends Element {

    /**
     * Always 0, taken from beginIndex.
     */
    int INDEX = beginIndex();

    static int beginIndex() {
        return 0;
    }

    void releaseContinuation(Continuation<?> continuation);

    InterceptedContinuation interceptContinuation(Continuation continuation);


    /**
     * InterceptorKey has no equals override, so only INSTANCE matches it.
     */
    public static final class InterceptorKey implements CoroutineKey<ContinuationInterceptor> {
        public static final InterceptorKey INSTANCE = new InterceptorKey();
    }

}
