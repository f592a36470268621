/*
 * Base fragment that gives Hilt a wrapped context and a component of its own. On attach it creates
 * the context wrapper, then calls inject on the generated component once, guarded by injected.
 * getContext and onGetLayoutInflater hand out the wrapped context instead of the raw one. View
 * models obtained through it use Hilt's fragment factory and creation extras built from the
 * fragment, its application and its arguments.
 */
package feed.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di2.CreationExtrasCompat;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base fragment that wraps its context for Hilt and injects on attach.
 */

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager<Object> {

    public ContextWrapper fragmentContextWrapper;
    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;


    public InjectableFragment() {
        super();
        // Called in the constructor, so saved-state handles are enabled before the fragment enters
        // any lifecycle state.
        SavedStateHandleSupport.enableSavedStateHandles(this);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // A fragment reattached to a different activity would keep a wrapper around the old one,
        // so this fails fast with IllegalStateException. A first attach always passes because the
        // wrapper is still null.
        Preconditions.checkState(
                fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        // Both onAttach overloads can run for one attach, so the flag keeps injection to a single
        // call.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) this.generatedComponent()).inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) this.generatedComponent()).inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the clone makes the views created for this fragment see the Hilt
        // wrapper context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // The wrapper is built only once. disableGetContext is read from the same base context at
        // that moment and governs getContext from then on.
        if (this.fragmentContextWrapper == null) {
            Context context = super.getContext();
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Same double-checked lazy creation as in InjectableActivity, so only one
                // FragmentComponentManager exists per fragment.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null while super has no context, unless the get-context fix is disabled; then the wrapper
        // is returned even when super has no context.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return this.fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        // requireActivity throws IllegalStateException if the fragment is not attached;
        // getArguments may be null when no arguments were set.
        return CreationExtrasCompat.of(this, requireActivity().getApplication(), getArguments());
    }
}
