package app.net.call;

import te.z_2;

/**
 * Forwards cancel, state and request to delegate; enqueue callbacks and clones get wrapped.
 */
public abstract class CallDelegate<TIn, TOut> implements kf.b_2<TOut> {
    public final kf.b_2<TIn> delegate;

    public CallDelegate(kf.b_2<TIn> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final boolean f() {
        return this.delegate.f();
    }

    @Override
    public final kf.b_2<TOut> l_5() {
        // Each clone is rewrapped as a ResultCall around the delegate's clone.
        kf.b_2 clone = this.delegate.l_5();
        ae.l_2.e(clone, "proxy.clone()");
        return new ResultCall(clone);
    }

    @Override
    public final Object clone() {
        return l_5();
    }

    @Override
    public final z_2 e() {
        z_2 request = this.delegate.e();
        ae.l_2.e(request, "proxy.request()");
        return request;
    }

    @Override
    public final void w(kf.d_2<TOut> callback) {
        ((kf.b_2) this.delegate).w(new ResultCallback((ResultCall) this, (kf.d_2) callback));
    }
}
