package com.news.main.feed;

import locale.LambdaBase;

import androidx.fragment.app.c1_2;

import core.LazyValue;

import functions.ZeroArgFunction;

/**
 * Reads the owner from the shared lazy value on each call and returns its B() result.
 */
public final class ViewModelStoreSupplier extends LambdaBase
  implements ZeroArgFunction{
    public final LazyValue lazy;

  public ViewModelStoreSupplier(LazyValue lazy) {
    super(0);
      this.lazy = lazy;
  }

  @Override
  public final Object invoke() {
    return c1_2.a(lazy).B();
  }

}
