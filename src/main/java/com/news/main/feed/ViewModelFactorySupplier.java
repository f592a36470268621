package com.news.main.feed;

import locale.LambdaBase;
import app.locale.NullChecks;

import androidx.fragment.app.c1_2;
import androidx.fragment.app.q_2;
import androidx.lifecycle.h_2;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.t0_2;

import core.LazyValue;

import functions.ZeroArgFunction;

/**
 * Picks a q0_2.b_2. The owner's q() result comes first, and the fragment's q() is the fallback.
 */
public final class ViewModelFactorySupplier extends LambdaBase
  implements ZeroArgFunction{
  public final q_2 fragment;
  public final LazyValue lazy;

  public ViewModelFactorySupplier(q_2 fragment, LazyValue lazy) {
    super(0);
    this.fragment = fragment;
    this.lazy = lazy;
  }

  @Override
  public final Object invoke() {
    t0_2 t = c1_2.a(lazy);
    h_2 t_factory = (t instanceof h_2 ? (h_2) t : null);
    // An owner that is not an h_2, or whose q() returns null, falls through to the fragment.
    if (t_factory != null) {
      q0_2.b_2 tfac = t_factory.q();
      if (tfac != null) {
          return tfac;
      }
    }
    q0_2.b_2 factor = fragment.q();

    NullChecks.checkExpr(factor, "defaultViewModelProviderFactory");
    return factor;
  }


}
