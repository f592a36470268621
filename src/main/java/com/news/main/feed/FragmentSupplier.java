/*
 * Zero-argument function that returns the fragment it holds. FeedMainFragment passes itself, so
 * its lazy view model owner resolves to that fragment.
 */
package com.news.main.feed;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class FragmentSupplier extends Lambda
  implements Function0{
  public final Fragment fragment;

  public FragmentSupplier(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    return fragment;
  }

}
