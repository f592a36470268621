package app.di;

/**
 * Always yields null; DeferredProvider uses one shared instance as its unset marker.
 */
public final class NullProvider implements bb.b_2 {
    @Override
    public final Object get() {
        return null;
    }
}
