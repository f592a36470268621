package app.net.call;

import app.locale.l_2;

import com.news.data.Result;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit.b_2;
import retrofit.c0_2;
import retrofit.c_2;
import retrofit.g0_2;

public final class ResultCallAdapterFactory extends c_2.a_2 {
    @Override
    public final c_2 a(Type returnType, Annotation[] annotations, c0_2 retrofit) {
        l_2.f(returnType, "returnType");
        l_2.f(annotations, "annotations");
        l_2.f(retrofit, "retrofit");

        // Null declines return types whose raw type is not b_2.
        if (!l_2.a(g0_2.e(returnType), b_2.class)) {
            return null;
        }

        Type responseType = g0_2.d(0, (ParameterizedType) returnType);
        // Only b_2<Result<X>> is adapted; other element types are declined.
        if (!l_2.a(g0_2.e(responseType), Result.class)) {
            return null;
        }

        // For b_2<Result<User>>, resultType is User.
        Type resultType = g0_2.d(0, (ParameterizedType) responseType);
        l_2.e(resultType, "resultType");
        return new ResultCallAdapter(resultType);
    }
}
