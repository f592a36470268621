package com.news.main.feed;

import locale.FunctionAdapter;
import app.locale.NullChecks;

import androidx.lifecycle.v_2;

import feedui.FeedItemsConsumer;

import functions.OneArgFunction;

/**
 * Forwards each value given to d to the wrapped function.
 */
public final class LiveDataObserverAdapter implements v_2, FunctionAdapter {
  public final OneArgFunction function;

  public LiveDataObserverAdapter(FeedItemsConsumer function) {
    super();
    this.function = function;
  }

  @Override
  public final OneArgFunction getFunction() {
    return function;
  }

  @Override
  public final void d(Object it) {
    function.invoke(it);
  }

  /**
   * Only the wrapped function decides equality. Any v_2 that is also a FunctionAdapter with an
   * equal function counts as equal, whatever its class.
   */
  @Override
  public final boolean equals(Object other) {
    if ((other instanceof v_2 && other instanceof FunctionAdapter)) {
      OneArgFunction otherFunction = ((FunctionAdapter) other).getFunction();
      return NullChecks.areEqual(function, otherFunction);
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
