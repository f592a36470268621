package com.news.main.feed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

/**
 * Picks a ViewModelProvider.Factory. The owner's getDefaultViewModelProviderFactory() result comes first, and the fragment's is the fallback.
 */
public final class ViewModelFactorySupplier extends Lambda
  implements Function0{
  public final Fragment fragment;
  public final Lazy lazy;

  public ViewModelFactorySupplier(Fragment fragment, Lazy lazy) {
    super(0);
    this.fragment = fragment;
    this.lazy = lazy;
  }

  @Override
  public final Object invoke() {
    ViewModelStoreOwner owner = ((ViewModelStoreOwner) lazy.getValue());
    HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
    // An owner that is not a HasDefaultViewModelProviderFactory, or whose factory is null, falls through to the fragment.
    if (factoryOwner != null) {
      ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
      if (factory != null) {
          return factory;
      }
    }
    ViewModelProvider.Factory fragmentFactory = fragment.getDefaultViewModelProviderFactory();

    Intrinsics.checkNotNullExpressionValue(fragmentFactory, "defaultViewModelProviderFactory");
    return fragmentFactory;
  }


}
