package com.news.main.feed;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import feedui.FeedItemsConsumer;

import kotlin.jvm.functions.Function1;

/**
 * Forwards each value given to onChanged to the wrapped function.
 */
public final class LiveDataObserverAdapter implements Observer, FunctionAdapter {
  public final Function1 function;

  public LiveDataObserverAdapter(FeedItemsConsumer function) {
    super();
    this.function = function;
  }

  @Override
  public final Function1 getFunctionDelegate() {
    return function;
  }

  @Override
  public final void onChanged(Object it) {
    function.invoke(it);
  }

  /**
   * Only the wrapped function decides equality. Any Observer that is also a FunctionAdapter with an
   * equal function counts as equal, whatever its class.
   */
  @Override
  public final boolean equals(Object other) {
    if ((other instanceof Observer && other instanceof FunctionAdapter)) {
      Object otherFunction = ((FunctionAdapter) other).getFunctionDelegate();
      return Intrinsics.areEqual(function, otherFunction);
    }
    return false;
  }

  /**
   * Hashes the function so the result agrees with equals.
   */
  @Override
  public final int hashCode() {
    return function.hashCode();
  }
}
