package com.news.main.feed;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * Returns the supplier's result as ViewModelStoreOwner. A result of another type throws ClassCastException here.
 */
public final class ViewModelOwnerSupplier extends Lambda
  implements Function0{
  public final Function0 supplier;

  public ViewModelOwnerSupplier(FragmentSupplier supplier) {
    super(0);
      this.supplier = supplier;
  }

  @Override
  public final Object invoke() {
    return (ViewModelStoreOwner) supplier.invoke();
  }

}
