/*
 * Captures a generic type for reflection, taken either from the type argument of a subclass or
 * from a Type passed in. The type is canonicalized with Gson's internal helpers, and its raw class
 * and hash are cached. Equality compares the canonical types, so two tokens for the same generic
 * type are equal.
 */
package typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {

    public final Class<? super T> rawType;
    public final Type type;
    public final int hash;

    @SuppressWarnings("unchecked")
    public TypeToken() {
        Type superclass = getClass().getGenericSuperclass();

        if (superclass instanceof Class) {
            // A direct instance, or a subclass that gives no type argument, has no parameterized
            // superclass to read from.
            throw new RuntimeException("Missing type parameter.");
        }

        ParameterizedType parameterizedType = (ParameterizedType) superclass;
        this.type = com.google.gson.internal.$Gson$Types.canonicalize(parameterizedType.getActualTypeArguments()[0]);
        this.rawType = (Class<? super T>) com.google.gson.internal.$Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    @SuppressWarnings("unchecked")
    public TypeToken(Type type) {
        // Calling getClass on a null type throws NullPointerException before any other work is
        // done.
        type.getClass();
        this.type = com.google.gson.internal.$Gson$Types.canonicalize(type);
        this.rawType = (Class<? super T>) com.google.gson.internal.$Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof TypeToken
                && com.google.gson.internal.$Gson$Types.equals(this.type, ((TypeToken<?>) o).type);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return com.google.gson.internal.$Gson$Types.typeToString(this.type);
    }
}
