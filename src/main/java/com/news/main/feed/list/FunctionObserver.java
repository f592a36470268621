package com.news.main.feed.list;

import androidx.lifecycle.Observer;

import functions.Function1;

import runtime.FunctionAdapter;
import app.locale.NullChecks;

/**
 * Adapts a Function1 to a LiveData Observer.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function1) {
        this.function = function1;
    }

    /**
     * Equality and hashCode follow the wrapped function, so two wrappers of one function count as
     * the same observer.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return NullChecks.areEqual(this.function, ((FunctionAdapter) obj).getFunction());
        }
        return false;
    }

    @Override
    public final Function1 getFunction() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
