/*
 * Converts each outcome of a wrapped Retrofit call into a Result. It delivers that Result to the
 * caller's callback as a successful response, reported against the owning ResultCall.
 */
package app.net.call;

import com.news.data.Result;

import java.net.HttpURLConnection;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResultCallback implements Callback<Object> {
    public final Callback<Result<Object>> callback;
    public final ResultCall<Object> resultCall;

    public ResultCallback(ResultCall<Object> resultCall, Callback<Result<Object>> callback) {
        this.resultCall = resultCall;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Call<Object> call, Response<Object> response) {
        Result result;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");

        okhttp3.Response rawResponse = response.raw();
        // okhttp treats codes 200 to 299 as successful, so 204 gives Success with whatever body
        // Retrofit parsed, 401 gives AuthError, and any other code such as 404 or 500 gives Error.
        if (rawResponse.isSuccessful()) {
            result = new Result.Success(response.body());
        } else if (rawResponse.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            result = new Result.AuthError();
        } else {
            // The Error carries a fixed message, not the response body or status code.
            result = new Result.Error(new Exception("errorMessage"));
        }

        ResultCall<Object> owner = this.resultCall;
        // Wrapping the result in Response.success means the caller's success path always runs; the
        // real outcome is read from the Result.
        Response resultObj = Response.success(result);
        this.callback.onResponse((Call<Result<Object>>) (Call) owner, resultObj);
    }

    @Override
    public final void onFailure(Call<Object> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        ResultCall<Object> owner = this.resultCall;
        // Transport failures are also delivered through onResponse, wrapped as Error, so this class
        // never calls callback.onFailure.
        Response resultObj = Response.success(new Result.Error(new Exception(throwable)));
        this.callback.onResponse((Call<Result<Object>>) (Call) owner, resultObj);
    }
}
