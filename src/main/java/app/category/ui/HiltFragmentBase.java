/*
 * Base fragment that wires the categories screen into Hilt injection. On attach it wraps the host
 * context in a component context, checks that the fragment is not attached again to a different
 * activity, and injects dependencies once through a lazily built component. getContext and
 * onGetLayoutInflater hand out that wrapped context. View models get Hilt's factory plus creation
 * extras built from the activity's application and the fragment arguments.
 */
package app.category.ui;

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

import com.news.main.category.CategoriesFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by ensureComponentContext and then reused; it stays null until the first
     * attach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean disableGetContext;
    /**
     * Set on the first attach so that later attaches skip injection.
     */
    public boolean injected;

    public HiltFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
        // Both constructors enable saved state handles so that view models can receive a
        // SavedStateHandle.
        SavedStateHandleSupport.enableSavedStateHandles(this);
    }

    public final void ensureComponentContext() {
        if (this.contextWrapper == null) {
            // Runs only while no wrapper exists; the fix flag is read from the same host context
            // at that moment and kept.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // An existing wrapper must belong to the activity now attaching; a first attach, with no
        // wrapper yet, always passes.
        if (!(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity)) {
            sameActivity = false;
        }
        // Fails when the fragment is attached again to another activity, since the stored wrapper
        // and the injected objects belong to the old one.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Inject only on the first attach
        if (!this.injected) {
            this.injected = true;
            FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
            CategoriesFragment fragment = (CategoriesFragment) this;
            fragmentInjector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Same one-time injection as the Activity overload, but without the activity check.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
            CategoriesFragment fragment = (CategoriesFragment) this;
            fragmentInjector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context tied to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null unless the fix flag was found disabled; otherwise
        // callers receive the component wrapper, never the raw host context.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public HiltFragmentBase(int layoutId) {
        super(layoutId);
        this.componentLock = new Object();
        this.injected = false;
        SavedStateHandleSupport.enableSavedStateHandles(this);
    }

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        // Requires an attached activity, because requireActivity throws otherwise.
        return CreationExtrasCompat.of(this, requireActivity().getApplication(), getArguments());
    }
}
