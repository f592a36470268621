/*
 * Holds a provider that may start out as UNSET, and lets callers register listeners through
 * whenAvailable that run with the provider once it is present. When the volatile provider is
 * already set, the read skips the lock. Otherwise listeners are chained into pendingListener under
 * the lock, so none is lost between the check and the queueing.
 */
package app.di;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Deferred.DeferredHandler;
import com.google.firebase.inject.Provider;

public final class DeferredProvider<T> implements Provider<T>, Deferred<T> {
    public static final DeferredHandler INITIAL_STATE = p -> {};
    public static final NullProvider UNSET = new NullProvider();
    public volatile Provider<T> provider;
    public DeferredHandler<T> pendingListener;

    public DeferredProvider(DeferredHandler<T> initialListener, Provider provider) {
        this.pendingListener = initialListener;
        this.provider = provider;
    }

    @Override
    public final void whenAvailable(DeferredHandler<T> listener) {
        Provider<T> current = this.provider;
        NullProvider nullProvider = UNSET;
        if (current != nullProvider) {
            listener.handle(current);
            return;
        }
        Provider<T> latest;
        Provider<T> ready;
        synchronized (this) {
            latest = this.provider;
            if (latest != nullProvider) {
                ready = latest;
            } else {
                // Queue the listener until a provider is available
                DeferredHandler<T> previous = this.pendingListener;
                // Chaining keeps registration order: with listeners A then B queued, the pending
                // handler runs the earlier chain, then A, then B.
                this.pendingListener = p -> { previous.handle(p); listener.handle(p); };
                ready = null;
            }
        }
        // The listener is notified outside the lock
        if (ready != null) {
            listener.handle(latest);
        }
    }

    @Override
    public final T get() {
        return this.provider.get();
    }
}
