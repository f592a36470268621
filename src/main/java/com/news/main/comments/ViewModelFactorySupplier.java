package com.news.main.comments;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

/**
 * Picks a ViewModelProvider.Factory. The owner's default factory comes first, and the fragment's is the fallback.
 */
public final class ViewModelFactorySupplier extends Lambda
  implements Function0 {
  public final Fragment fragment;
  public final Lazy lazy;

  @Override
  public final Object invoke() {
      ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();

    HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
    ViewModelProvider.Factory it;
    // An owner that without a default factory, or whose factory is null, falls through to the fragment.
    if (factoryOwner != null) {
      it = factoryOwner.getDefaultViewModelProviderFactory();
      if (it != null) {
        return it;
      }
    }
    it = fragment.getDefaultViewModelProviderFactory();
    Intrinsics.checkNotNullExpressionValue(it, "defaultViewModelProviderFactory");

    return it;
  }

  public ViewModelFactorySupplier(Fragment fragment, Lazy lazy) {
    super(0);
    this.fragment = fragment;
    this.lazy = lazy;
  }
}
