/*
 * Resolves string resources through the application context held by NewsApp, so callers need no
 * Context of their own.
 */
package app.feedback;

import com.news.app.NewsApp;

import java.util.Arrays;

public final class StringResourcesKt {
    public static final String getString(int stringId) {
        return NewsApp.Companion.getAppContext().getString(stringId);
    }

    public static final String getStringFormatted(int stringId, Object... substitutions) {
        // Substitutions act as format arguments: a resource "%1$d items" with 3 yields "3 items".
        String string = NewsApp.Companion.getAppContext().getString(stringId, Arrays.copyOf(substitutions, substitutions.length));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "context.getString(stringId, *substitutions)");
        return string;
    }
}
