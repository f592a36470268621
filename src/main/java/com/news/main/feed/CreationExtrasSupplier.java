package com.news.main.feed;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

/**
 * Returns the owner's getDefaultViewModelCreationExtras() when the owner is a HasDefaultViewModelProviderFactory, else CreationExtras.Empty.INSTANCE.
 */
public final class CreationExtrasSupplier extends Lambda
  implements Function0{
    public final Lazy lazy;

  @Override
  public final Object invoke() {
      ViewModelStoreOwner t = ((ViewModelStoreOwner) lazy.getValue());
    // An owner that is not a HasDefaultViewModelProviderFactory becomes null here instead of failing a cast.
    HasDefaultViewModelProviderFactory d = (t instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) t : null);
    if (d != null) {
        return d.getDefaultViewModelCreationExtras();
    }
    return CreationExtras.Empty.INSTANCE;

  }

  public CreationExtrasSupplier(Lazy lazy) {
    super(0);
      this.lazy = lazy;
  }
}
