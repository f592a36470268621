package com.news.data.converters;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Stores a list of strings as one text value, using ";" as the separator.
 */
public final class StringListConverter {
    public static final String STRING_LIST_SEPARATOR = ";";

    public static final Companion Companion = new Companion(null);

    public final String fromList(List<String> list) {
        // A null list throws here instead of being stored.
        Intrinsics.checkNotNullParameter(list, "list");
        // The separator is also put before the first and after the last item
        return CollectionsKt.joinToString(list, STRING_LIST_SEPARATOR, STRING_LIST_SEPARATOR, STRING_LIST_SEPARATOR, -1, "...", null);
    }

    public final List<String> toList(String list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The separators written around the items are dropped first, so ";a;b;" reads back as [a, b]
        // and ";;" as an empty list.
        String items = StringsKt.removeSurrounding(list, STRING_LIST_SEPARATOR);
        return items.isEmpty() ? CollectionsKt.emptyList() : StringsKt.split(items, new String[]{STRING_LIST_SEPARATOR}, false, 0);
    }

    /**
     * Companion has no members of its own. The separator is read through the static field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
