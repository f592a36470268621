package app.errors;

/** Base exception that never records a stack trace. */
public abstract class StacklessException extends Exception {

    public static final boolean isRunningTests = System.getProperty("surefire.test.class.path") != null;
    /**
     * Shared zero-length array, so clearing a trace never allocates.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    /**
     * Construction skips the stack walk; final so subclasses cannot turn traces back on.
     */
    @Override
    public final synchronized Throwable fillInStackTrace() {
        // stack traces are never recorded for these exceptions
        return this;
    }

}
