package app.net.call;

import com.news.data.Result;

import java.lang.reflect.Type;

import retrofit.c_2;
import retrofit.r_2;

/**
 * Adapts each call into a ResultCall; b() reports the inner type, e.g. User.
 */
public final class ResultCallAdapter implements c_2<Type, kf.b_2<Result<? extends Type>>> {
    public final Type responseType;

    public ResultCallAdapter(Type resultType) {
        this.responseType = resultType;
    }

    @Override
    public final Object a(r_2 call) {
        return new ResultCall(call);
    }

    @Override
    public final Type b() {
        return this.responseType;
    }
}
