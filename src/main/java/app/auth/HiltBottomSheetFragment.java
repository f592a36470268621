/*
 * Base bottom sheet that connects the fragment to Hilt. It wraps the context so that inflation and
 * getContext go through a Hilt component, creates the component manager lazily, and injects once
 * on attach. Both onAttach overloads run the same steps, and the injected flag lets only the first
 * call inject. It also supplies the default view model factory and creation extras that the
 * AuthViewModel lazy reaches through its suppliers.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.di2.CreationExtrasCompat;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;
  /**
   * Read from FragmentGetContextFix when the wrapper is built. When it is true, getContext keeps
   * returning the wrapper even after super.getContext has become null.
   */
  public boolean disableGetContext;
  /**
   * volatile is required so the double-checked locking in generatedComponent() never exposes a partly built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock;
  public boolean injected;

  public HiltBottomSheetFragment() {
    super();
    this.componentLock = new Object();
    this.injected = false;
    // The constructor runs while the lifecycle is still initialized, and enableSavedStateHandles
    // requires that state.
    SavedStateHandleSupport.enableSavedStateHandles(this);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.contextWrapper;
    // Reattaching to a different activity than the one the existing wrapper was built from fails
    // this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.ensureComponentContext();
    // The flag is set before inject runs, so a later attach on the same instance never injects
    // again.
    if (!this.injected) {
      this.injected = true;
      InjectionEntryPoint entryPoint = (InjectionEntryPoint) this.generatedComponent();
      AuthBottomSheetFragment fragment = (AuthBottomSheetFragment) this;
      entryPoint.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.ensureComponentContext();
    if (!this.injected) {
      this.injected = true;
      InjectionEntryPoint entryPoint = (InjectionEntryPoint) this.generatedComponent();
      AuthBottomSheetFragment fragment = (AuthBottomSheetFragment) this;
      entryPoint.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a Hilt context wrapper makes views inflated by this fragment see
    // the component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Lazily create the component manager with double-checked locking
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  public final void ensureComponentContext() {
    // The wrapper is built only once, and later calls reuse it.
    if (this.contextWrapper == null) {
      Context context = super.getContext();
      this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !this.disableGetContext) {
      return null;
    }
    this.ensureComponentContext();
    return this.contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's standard factory with Hilt's fragment factory. DefaultFactorySupplier
    // obtains it because the fragment is the owner.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final CreationExtras getDefaultViewModelCreationExtras() {
    // requireActivity throws when the fragment is not attached, so the extras can only be read
    // while it is attached.
    return CreationExtrasCompat.of(this, requireActivity().getApplication(), getArguments());
  }
}
