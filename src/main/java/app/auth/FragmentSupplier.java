package app.auth;

import app.locale.m_2;

import androidx.fragment.app.q_2;

/**
 * Supplies this fragment as the owner whose store holds the view model.
 */
public final class FragmentSupplier extends m_2 implements zd.a_2 {
  public final q_2 fragment;

  public FragmentSupplier(q_2 fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object b() {
    return this.fragment;
  }
}
