/*
 * Resolves the view model store owner by calling its supplier, here a FragmentSupplier that
 * returns the fragment. AuthBottomSheetFragment wraps it in an unsynchronized lazy, so the owner
 * is computed once and then shared by three suppliers.
 */
package app.auth;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
  public final Function0 supplier;

  public ViewModelStoreSupplier(FragmentSupplier supplier) {
    super(0);
    this.supplier = supplier;
  }

  @Override
  public final Object invoke() {
    // The supplied object must implement ViewModelStoreOwner; anything else throws ClassCastException.
    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.supplier.invoke();
    return owner;
  }
}
