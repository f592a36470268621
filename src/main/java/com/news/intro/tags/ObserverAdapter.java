/*
 * Adapts a one-argument Kotlin function, here a TagChipsRenderer, into a LiveData Observer by
 * passing each onChanged value straight to it. Equality follows the wrapped function: any object
 * that is both an Observer and a FunctionAdapter with an equal delegate counts as equal.
 */
package com.news.intro.tags;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import tags.ui.TagChipsRenderer;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverAdapter(TagChipsRenderer tagChipsRenderer) {
        this.function = tagChipsRenderer;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual;
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            isEqual = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        } else {
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Hashes the delegate so that equal adapters get equal hash codes.
        return this.function.hashCode();
    }
}
