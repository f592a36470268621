package app.auth;

import androidx.lifecycle.v_2;

/**
 * Adapts the handler to the observer interface; equality and hash code follow the wrapped
 * function.
 */
public final class ObserverAdapter implements v_2, ae.f_2 {
  public final zd.l_2 function;

  public ObserverAdapter(UserLoginHandler function) {
    this.function = function;
  }

  @Override
  public final zd.l_2 a() {
    return this.function;
  }

  @Override
  public final void d(Object value) {
    this.function.invoke(value);
  }

  /**
   * Equal to any observer that exposes an equal function, so LiveData sees two adapters of one
   * handler as the same observer.
   */
  @Override
  public final boolean equals(Object other) {
    boolean same;
    if (other instanceof v_2 && other instanceof ae.f_2) {
      same = ae.l_2.a(this.function, ((ae.f_2) other).a());
    } else {
      same = false;
    }
    return same;
  }

  @Override
  public final int hashCode() {
    return this.function.hashCode();
  }
}
