package app.net.call;

import com.news.data.Result;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * Adapts each call into a ResultCall; responseType() reports the inner type, e.g. User.
 */
public final class ResultCallAdapter implements CallAdapter<Type, Call<Result<? extends Type>>> {
    public final Type responseType;

    public ResultCallAdapter(Type resultType) {
        this.responseType = resultType;
    }

    @Override
    public final Call<Result<? extends Type>> adapt(Call<Type> call) {
        return new ResultCall(call);
    }

    @Override
    public final Type responseType() {
        return this.responseType;
    }
}
