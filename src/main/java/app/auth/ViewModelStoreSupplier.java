package app.auth;

import app.locale.m_2;

import androidx.lifecycle.t0_2;

public final class ViewModelStoreSupplier extends m_2 implements zd.a_2 {
  public final zd.a_2 supplier;

  public ViewModelStoreSupplier(FragmentSupplier supplier) {
    super(0);
    this.supplier = supplier;
  }

  @Override
  public final Object b() {
    // The supplied object must implement t0_2; anything else throws ClassCastException.
    t0_2 owner = (t0_2) this.supplier.b();
    return owner;
  }
}
