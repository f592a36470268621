package com.news.main.comments;

import locale.LambdaBase;

import androidx.lifecycle.t0_2;

import functions.ZeroArgFunction;

/**
 * Returns the supplier's result as t0_2. A result of another type throws ClassCastException here.
 */
public final class ViewModelOwnerSupplier extends LambdaBase
  implements ZeroArgFunction {
  public final ZeroArgFunction supplier;

  public ViewModelOwnerSupplier(FragmentSupplier supplier) {
    super(0);
      this.supplier = supplier;
  }

  @Override
  public final Object invoke() {
    return (t0_2) supplier.invoke();
  }
}
