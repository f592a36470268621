package com.news.main.comments;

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
  implements ZeroArgFunction {
  public final q_2 fragment;
  public final LazyValue lazy;

  @Override
  public final Object invoke() {
      t0_2 owner = c1_2.a(lazy);

    h_2 factoryOwner = (owner instanceof h_2 ? (h_2) owner : null);
    q0_2.b_2 it;
    // An owner that is not an h_2, or whose q() returns null, falls through to the fragment.
    if (factoryOwner != null) {
      it = factoryOwner.q();
      if (it != null) {
        return it;
      }
    }
    it = fragment.q();
    NullChecks.checkExpr(it, "defaultViewModelProviderFactory");

    return it;
  }

  public ViewModelFactorySupplier(q_2 fragment, LazyValue lazy) {
    super(0);
    this.fragment = fragment;
    this.lazy = lazy;
  }
}
