package app.errors;

/**
 * A shared exception instance that carries no stack trace.
 */
public final class PrecomputedException extends StacklessException {

    /**
     * One shared instance; its trace is cleared once here, not per throw.
     */
    public static final PrecomputedException INSTANCE = new PrecomputedException();

    static {
        INSTANCE.setStackTrace(EMPTY_STACK_TRACE);
    }

}
