/*
 * Supplies the creation extras for the AuthViewModel lazy. It resolves the shared owner and
 * returns that owner's default creation extras when the owner offers them, or the empty extras
 * otherwise.
 */
package app.auth;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class DefaultStoreSupplier extends Lambda implements Function0 {
  public final kotlin.Lazy ownerLazy;

  public DefaultStoreSupplier(kotlin.Lazy ownerLazy) {
    super(0);
    this.ownerLazy = ownerLazy;
  }

  @Override
  public final Object invoke() {
    // Reading ownerLazy resolves the same owner instance that the store and factory suppliers use,
    // here the fragment.
    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
    HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
    // An owner without a default factory gets the empty extras, never null.
    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
  }
}
