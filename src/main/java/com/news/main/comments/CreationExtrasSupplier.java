package com.news.main.comments;

import locale.LambdaBase;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.h_2;
import androidx.lifecycle.t0_2;

import core.LazyValue;

import functions.ZeroArgFunction;

/**
 * Supplies the owner's r() value when the owner is an h_2.
 */
public final class CreationExtrasSupplier extends LambdaBase
  implements ZeroArgFunction {
    public final LazyValue lazy;

  public CreationExtrasSupplier(LazyValue lazy) {
    super(0);
      this.lazy = lazy;
  }

  @Override
  public final Object invoke() {
    t0_2 owner = c1_2.a(lazy);

    // An owner that is not an h_2 becomes null here instead of failing a cast.
    h_2 extras = (owner instanceof h_2 ? (h_2) owner : null);
    return extras != null ? extras.r() : extras.ViewModelExtras.DefaultExtras.INSTANCE;

  }

}
