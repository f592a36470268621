package app.auth;

import app.locale.m_2;

import androidx.fragment.app.c1_2;

public final class OwnerStoreSupplier extends m_2 implements zd.a_2 {
  public final od.e_2 ownerLazy;

  public OwnerStoreSupplier(od.e_2 ownerLazy) {
    super(0);
    this.ownerLazy = ownerLazy;
  }

  @Override
  public final Object b() {
    // The owner is resolved here, on first request, not when the supplier is built.
    return c1_2.a(this.ownerLazy).B();
  }
}
