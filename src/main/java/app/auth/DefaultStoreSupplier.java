package app.auth;

import app.locale.m_2;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.h_2;
import androidx.lifecycle.t0_2;

public final class DefaultStoreSupplier extends m_2 implements zd.a_2 {
  public final od.e_2 ownerLazy;

  public DefaultStoreSupplier(od.e_2 ownerLazy) {
    super(0);
    this.ownerLazy = ownerLazy;
  }

  @Override
  public final Object b() {
    t0_2 owner = c1_2.a(this.ownerLazy);
    h_2 factoryOwner = owner instanceof h_2 ? (h_2) owner : null;
    // An owner without h_2 gets the fixed fallback value below, never null.
    return factoryOwner != null ? factoryOwner.r() : g1.a_2.a_3.b;
  }
}
