/*
 * Turns a collection of providers into a single provider of a set of their values, resolved lazily
 * on the first get. After collection the providers set is dropped, and later calls read the filled
 * values set without locking.
 */
package app.di;

import com.google.firebase.inject.Provider;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ProviderSet<T> implements Provider {
    public volatile Set<T> values = null;
    public volatile Set<Provider<T>> providers = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public ProviderSet(Collection<Provider<T>> collection) {
        this.providers.addAll(collection);
    }

    public final synchronized void collectValues() {
        for (Provider<T> provider : this.providers) {
            // Values land in a set, so two providers returning equal values yield one element.
            this.values.add(provider.get());
        }
        this.providers = null;
    }

    @Override // Provider
    public final Object get() {
        // providers is dropped only once values is full, so until then callers wait for the lock.
        if (this.providers != null) {
            synchronized (this) {
                if (this.values == null) {
                    this.values = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    collectValues();
                }
            }
        }
        return Collections.unmodifiableSet(this.values);
    }
}
