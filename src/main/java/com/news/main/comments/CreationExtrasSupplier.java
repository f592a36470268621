package com.news.main.comments;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the owner's default creation extras when it has a default factory.
 */
public final class CreationExtrasSupplier extends Lambda
  implements Function0 {
    public final Lazy lazy;

  public CreationExtrasSupplier(Lazy lazy) {
    super(0);
      this.lazy = lazy;
  }

  @Override
  public final Object invoke() {
    ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();

    // An owner that without a default factory becomes null here instead of failing a cast.
    HasDefaultViewModelProviderFactory extras = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
    return extras != null ? extras.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;

  }

}
