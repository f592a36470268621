/*
 * onChanged forwards each value to the held handler unchanged. getFunctionDelegate exposes that
 * handler, so equals can compare this wrapper with any other Kotlin function adapter by its
 * function.
 */
package com.news.settings.subscription;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to a LiveData Observer. Equality and hash use only the wrapped handler, so
 * two wrappers around the same handler count as the same observer.
 */
public final class ObserverWrapper implements Observer, FunctionAdapter {
    /**
     * Declared as Function1, but the constructor accepts only a SubscriptionUpdateHandler, so
     * every observed value goes to that handler.
     */
    public final Function1 handler;

    public ObserverWrapper(SubscriptionUpdateHandler handler) {
        this.handler = handler;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function1 getFunctionDelegate() {
        return this.handler;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The handler receives the value as Object, and no cast happens here.
        this.handler.invoke(obj);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean areEqual;
        // Any object that is both an Observer and an FunctionAdapter compares by its function,
        // not only instances of this class.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            Function1 function = (Function1) ((FunctionAdapter) obj).getFunctionDelegate();
            // Intrinsics.areEqual tolerates null and otherwise uses the handler's equals.
            areEqual = Intrinsics.areEqual(this.handler, function);
        } else {
            areEqual = false;
        }
        return areEqual;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Matches equals, because equal handlers give equal hashes.
        return this.handler.hashCode();
    }
}
