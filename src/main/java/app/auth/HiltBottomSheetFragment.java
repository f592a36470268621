package app.auth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0_2;

import com.google.android.gms.internal.ads.n2_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class HiltBottomSheetFragment extends com.google.android.material.bottomsheet.c_2 implements ld.b_2 {
  public ContextWrapper contextWrapper;
  public boolean hasCachedContext;
  /**
   * volatile is required so the double-checked locking in g() never exposes a partly built
   * manager.
   */
  public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
  public final Object componentLock;
  public boolean injected;

  public HiltBottomSheetFragment() {
    super();
    this.componentLock = new Object();
    this.injected = false;
  }

  @Override
  public final void E(Activity activity) {
    g0 = true;
    ContextWrapper wrapper = this.contextWrapper;
    // Reattaching to a different activity fails here, because a retained fragment would keep
    // dependencies from the old one.
    n2_2.g(wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.injectIfNeeded();
    // The injected flag makes both attach paths inject exactly once, whichever one runs first.
    if (!this.injected) {
      this.injected = true;
      InjectionEntryPoint entryPoint = (InjectionEntryPoint) this.g();
      AuthBottomSheetFragment fragment = (AuthBottomSheetFragment) this;
      entryPoint.inject();
    }
  }

  @Override
  public final void F(Context context) {
    super.F(context);
    this.injectIfNeeded();
    if (!this.injected) {
      this.injected = true;
      InjectionEntryPoint entryPoint = (InjectionEntryPoint) this.g();
      AuthBottomSheetFragment fragment = (AuthBottomSheetFragment) this;
      entryPoint.inject();
    }
  }

  @Override
  public final LayoutInflater L(Bundle savedInstanceState) {
    LayoutInflater inflater = super.L(savedInstanceState);
    // Inflated views get a wrapping context so fragment-scoped bindings can be resolved for them.
    return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object g() {
    // Lazily create the component manager with double-checked locking
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
        }
      }
    }
    return this.componentManager.g();
  }

  public final void injectIfNeeded() {
    // The wrapper is built once, from the first base context, and reused after that.
    if (this.contextWrapper == null) {
      Context context = super.m();
      this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
      this.hasCachedContext = gd.a_2.a(super.m());
    }
  }

  @Override
  public final Context m() {
    // Before attach this returns null, like the base method; after that it always returns the
    // wrapper.
    if (super.m() == null && !this.hasCachedContext) {
      return null;
    }
    this.injectIfNeeded();
    return this.contextWrapper;
  }

  @Override
  public final q0_2.b_2 q() {
    // The default factory is wrapped so injected view models can be created for this fragment.
    return id.a_2.b(this, super.q());
  }
}
