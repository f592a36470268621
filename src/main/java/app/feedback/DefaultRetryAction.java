/*
 * Kotlin function of no arguments that does nothing, used in ActivityUtils as the default retry
 * action; the arity 0 passed to Lambda matches Function0.
 */
package app.feedback;

public final class DefaultRetryAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    /**
     * Shared no-op retry; invoke() only returns Unit.
     */
    public static final DefaultRetryAction INSTANCE = new DefaultRetryAction();

    public DefaultRetryAction() {
        super(0);
    }

    @Override
    public final kotlin.Unit invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
