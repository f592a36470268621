package app.net.call;

import com.news.data.Result;

import retrofit.b0_2;
import retrofit.b_2;
import retrofit.d_2;

import te.d0_2;

public final class ResultCallback implements d_2<Object> {
    public final d_2<Result<Object>> callback;
    public final ResultCall<Object> resultCall;

    public ResultCallback(ResultCall<Object> resultCall, d_2<Result<Object>> callback) {
        this.resultCall = resultCall;
        this.callback = callback;
    }

    @Override
    public final void b(b_2<Object> call, b0_2<Object> response) {
        Result result;
        ae.l_2.f(call, "call");
        ae.l_2.f(response, "response");

        d0_2 rawResponse = response.a;
        if (rawResponse.e()) {
            result = new Result.Success(response.b);
        } else if (rawResponse.d == 401) {
            result = new Result.AuthError();
        } else {
            // The error body is not read; the message text is fixed.
            result = new Result.Error(new Exception("errorMessage"));
        }

        ResultCall<Object> owner = this.resultCall;
        b0_2 resultObj = b0_2.a(result);
        this.callback.b((b_2<Result<Object>>) (b_2) owner, resultObj);
    }

    @Override
    public final void a(b_2<Object> call, Throwable throwable) {
        ae.l_2.f(call, "call");
        ae.l_2.f(throwable, "t");
        ResultCall<Object> owner = this.resultCall;
        // Transport failures are also delivered through b, wrapped as Error, so this class never
        // calls callback.a.
        b0_2 resultObj = b0_2.a(new Result.Error(new Exception(throwable)));
        this.callback.b((b_2<Result<Object>>) (b_2) owner, resultObj);
    }
}
