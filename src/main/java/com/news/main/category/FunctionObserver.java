/*
 * Turns any Kotlin Function1 into a LiveData Observer; each onChanged value is passed to the
 * function's invoke.
 */
package com.news.main.category;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to a LiveData observer.
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    /**
     * Any Function1 is accepted; the bookmarks variant is narrowed to ListUpdateHandler.
     */
    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * True for any Observer that is also a FunctionAdapter with an equal wrapped function, so
     * LiveData sees two wrappers of one function as one observer; hashCode follows the function to
     * match.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            equal = false;
        } else {
            equal = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
