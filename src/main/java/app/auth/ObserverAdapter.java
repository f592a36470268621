/*
 * Adapts a UserLoginHandler into a LiveData Observer that invokes it on each change. equals and
 * hashCode follow the wrapped function, so two adapters around the same function are equal.
 */
package app.auth;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer, FunctionAdapter {
  public final Function1 function;

  public ObserverAdapter(UserLoginHandler function) {
    this.function = function;
  }

  @Override
  public final Function1 getFunctionDelegate() {
    return this.function;
  }

  @Override
  public final void onChanged(Object value) {
    this.function.invoke(value);
  }

  @Override
  public final boolean equals(Object other) {
    boolean same;
    // Any Observer that is also a FunctionAdapter is compared by its delegate, even when it is not
    // this class.
    if (other instanceof Observer && other instanceof FunctionAdapter) {
      same = Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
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
