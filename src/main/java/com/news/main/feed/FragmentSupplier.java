package com.news.main.feed;

import locale.LambdaBase;

import androidx.fragment.app.q_2;

import functions.ZeroArgFunction;

/**
 * Zero-argument function that always returns the fragment it was given.
 */
public final class FragmentSupplier extends LambdaBase
  implements ZeroArgFunction{
  public final q_2 fragment;

  /**
   * Arity 0 matches invoke taking no arguments.
   */
  public FragmentSupplier(q_2 fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    return fragment;
  }

}
