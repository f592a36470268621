package com.news.main.feed;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

/**
 * Reads the owner from the shared lazy value on each call and returns its getViewModelStore() result.
 */
public final class ViewModelStoreSupplier extends Lambda
  implements Function0{
    public final Lazy lazy;

  public ViewModelStoreSupplier(Lazy lazy) {
    super(0);
      this.lazy = lazy;
  }

  @Override
  public final Object invoke() {
    return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
  }

}
