package app.auth;

import app.locale.l_2;
import app.locale.m_2;

import androidx.fragment.app.c1_2;
import androidx.fragment.app.q_2;
import androidx.lifecycle.h_2;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.t0_2;

public final class DefaultFactorySupplier extends m_2 implements zd.a_2 {
  public final q_2 fragment;
  public final od.e_2 ownerLazy;

  public DefaultFactorySupplier(q_2 fragment, od.e_2 ownerLazy) {
    super(0);
    this.fragment = fragment;
    this.ownerLazy = ownerLazy;
  }

  @Override
  public final Object b() {
    t0_2 owner = c1_2.a(this.ownerLazy);
    h_2 factoryOwner = owner instanceof h_2 ? (h_2) owner : null;
    q0_2.b_2 factory;
    // The owner's factory is preferred. When the owner lacks h_2, or its factory is null, this
    // fragment's own default factory is used, and that one must not be null.
    if (factoryOwner != null) {
      factory = factoryOwner.q();
      if (factory != null) {
        return factory;
      }
    }

    factory = this.fragment.q();
    l_2.e(factory, "defaultViewModelProviderFactory");
    return factory;
  }
}
