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
    ViewModelStoreOwner t = ((ViewModelStoreOwner) lazy.getValue());
    HasDefaultViewModelProviderFactory t_factory = (t instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) t : null);
    // An owner that is not a HasDefaultViewModelProviderFactory, or whose factory is null, falls through to the fragment.
    if (t_factory != null) {
      ViewModelProvider.Factory tfac = t_factory.getDefaultViewModelProviderFactory();
      if (tfac != null) {
          return tfac;
      }
    }
    ViewModelProvider.Factory factor = fragment.getDefaultViewModelProviderFactory();

    Intrinsics.checkNotNullExpressionValue(factor, "defaultViewModelProviderFactory");
    return factor;
  }


}
