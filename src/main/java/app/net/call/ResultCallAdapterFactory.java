/*
 * Retrofit call adapter factory that claims only methods returning a Call of Result and gives them
 * a ResultCallAdapter. Returning null from get lets Retrofit try the next registered factory.
 */
package app.net.call;

import kotlin.jvm.internal.Intrinsics;

import com.news.data.Result;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class ResultCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public final CallAdapter get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(returnType, "returnType");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");

        // Null declines return types whose raw type is not Call.
        if (!Intrinsics.areEqual(getRawType(returnType), Call.class)) {
            return null;
        }

        // This is the first type argument of Call, e.g. Result<User> for Call<Result<User>>.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // Only Call<Result<X>> is adapted; other element types are declined.
        if (!Intrinsics.areEqual(getRawType(responseType), Result.class)) {
            return null;
        }

        // For Call<Result<User>>, resultType is User.
        Type resultType = getParameterUpperBound(0, (ParameterizedType) responseType);
        Intrinsics.checkNotNullExpressionValue(resultType, "resultType");
        // The adapter reports User as its response type, so Retrofit's converter decodes the body
        // as User before ResultCall wraps it.
        return new ResultCallAdapter(resultType);
    }
}
