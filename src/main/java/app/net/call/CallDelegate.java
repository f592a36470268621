/*
 * Base for Retrofit calls that wrap another call and change its result type. Cancellation,
 * request, execution state and timeout are forwarded to the wrapped call. enqueue routes the
 * outcome through ResultCallback, and clone wraps a fresh clone of the wrapped call.
 */
package app.net.call;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class CallDelegate<TIn, TOut> implements Call<TOut> {
    public final Call<TIn> delegate;

    public CallDelegate(Call<TIn> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final boolean isCanceled() {
        return this.delegate.isCanceled();
    }

    @Override
    public final Call<TOut> clone() {
        Call clone = this.delegate.clone();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(clone, "proxy.clone()");
        // The clone is always a ResultCall around the cloned wrapped call, so it runs its own
        // network call.
        return new ResultCall(clone);
    }

    @Override
    public final Request request() {
        Request request = this.delegate.request();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(request, "proxy.request()");
        return request;
    }

    /**
     * The wrapped call's raw body goes to ResultCallback, which reports a Result to callback with
     * this call as its source.
     */
    @Override
    public final void enqueue(Callback<TOut> callback) {
        ((Call) this.delegate).enqueue(new ResultCallback((ResultCall) this, (Callback) callback));
    }

    @Override
    public final boolean isExecuted() {
        return this.delegate.isExecuted();
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    // Only enqueue is used by suspend API methods.
    @Override
    public final Response<TOut> execute() {
        throw new UnsupportedOperationException("ResultCall doesn't support execute");
    }
}
