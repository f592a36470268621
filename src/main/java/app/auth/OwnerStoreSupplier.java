/*
 * Supplies the ViewModelStore of the owner resolved from ownerLazy. The AuthViewModel lazy keeps
 * its instance in that store, here the fragment's own store.
 */
package app.auth;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerStoreSupplier extends Lambda implements Function0 {
  public final kotlin.Lazy ownerLazy;

  public OwnerStoreSupplier(kotlin.Lazy ownerLazy) {
    super(0);
    this.ownerLazy = ownerLazy;
  }

  @Override
  public final Object invoke() {
    return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
  }
}
