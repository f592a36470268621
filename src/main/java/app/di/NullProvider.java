/*
 * Provider whose get returns null; DeferredProvider compares against one instance of it as UNSET.
 */
package app.di;

import com.google.firebase.inject.Provider;

public final class NullProvider implements Provider {
    @Override
    public final Object get() {
        return null;
    }
}
