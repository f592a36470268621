package app.di;

public final class DeferredProvider<T> implements bb.b_2<T>, bb.a_2<T> {
    public static final w3.w_2 INITIAL_STATE = new w3.w_2(3);
    /**
     * Matched by identity: only this instance means no provider yet.
     */
    public static final NullProvider UNSET = new NullProvider();
    public volatile bb.b_2<T> provider;
    public bb.a_2.a_3<T> pendingListener;

    public DeferredProvider(w3.w_2 initialListener, bb.b_2 provider) {
        this.pendingListener = initialListener;
        this.provider = provider;
    }

    @Override
    public final void a(bb.a_2.a_3<T> listener) {
        bb.b_2<T> current = this.provider;
        NullProvider nullProvider = UNSET;
        if (current != nullProvider) {
            listener.e(current);
            return;
        }
        bb.b_2<T> latest;
        bb.b_2<T> ready;
        // Re-checked under the lock so a provider set since the first read is used directly.
        synchronized (this) {
            latest = this.provider;
            if (latest != nullProvider) {
                ready = latest;
            } else {
                // Queue the listener until a provider is available
                bb.a_2.a_3<T> previous = this.pendingListener;
                this.pendingListener = new androidx.fragment.app.h_2(previous, listener);
                ready = null;
            }
        }
        // The listener is notified outside the lock
        if (ready != null) {
            listener.e(latest);
        }
    }

    @Override
    public final T get() {
        // While provider is UNSET this returns null.
        return this.provider.get();
    }
}
