/*
 * Memoizes one provider's result: the first get calls the provider and stores what it returns, and
 * later calls return the stored value.
 */
package app.di;

import com.google.firebase.inject.Provider;

public final class SafeLazy<T> implements Provider<T> {
    public volatile Object value = UNINITIALIZED;
    public volatile Provider<T> provider;
    /**
     * A private sentinel rather than null marks "not yet computed", so a provider that returns
     * null is still called just once.
     */
    public static final Object UNINITIALIZED = new Object();

    public SafeLazy(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public final T get() {
        Object result;
        Object current = this.value;
        Object uninitialized = UNINITIALIZED;
        // Double-checked locking: the provider is asked only once
        if (current == uninitialized) {
            synchronized (this) {
                result = this.value;
                if (result == uninitialized) {
                    result = this.provider.get();
                    this.value = result;
                    // Dropping the provider lets it be released once its value is stored.
                    this.provider = null;
                }
            }
            return (T) result;
        }
        return (T) current;
    }
}
