package com.news.main.feed;

import locale.LambdaBase;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.h_2;
import androidx.lifecycle.t0_2;

import core.LazyValue;

import functions.ZeroArgFunction;

/**
 * Returns the owner's r() value when the owner is an h_2, else DefaultExtras.INSTANCE.
 */
public final class CreationExtrasSupplier extends LambdaBase
  implements ZeroArgFunction{
    public final LazyValue lazy;

  @Override
  public final Object invoke() {
      t0_2 t = c1_2.a(lazy);
    // An owner that is not an h_2 becomes null here instead of failing a cast.
    h_2 d = (t instanceof h_2 ? (h_2) t : null);
    if (d != null) {
        return d.r();
    }
    return extras.ViewModelExtras.DefaultExtras.INSTANCE;

  }

  public CreationExtrasSupplier(LazyValue lazy) {
    super(0);
      this.lazy = lazy;
  }
}
