/*
 * Base fragment that wraps its host context so lookups reach a Hilt fragment component, creates
 * that component lazily, and triggers injection once on first attach. Either onAttach overload
 * first builds the context wrapper, then asks the component, cast to InjectionListener, to inject;
 * the injected flag stops later attaches from repeating it. getContext and the layout inflater
 * hand out the wrapper instead of the raw context, and view models get their factory and creation
 * extras through Hilt helpers. The component manager is shared state, created under componentLock.
 */
package app.search;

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

import com.news.main.search.SearchFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base Hilt fragment that wraps its context for the component and injects the search fragment
 * once it is attached.
 */
public abstract class BaseInjectedFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Created once by initContextWrapper from the base context and reused afterwards, so it stays
     * tied to the first attached activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix; when true, getContext returns the wrapper even after the base
     * context is gone.
     */
    public boolean disableGetContext;
    /**
     * Set on first attach so the component's injection runs only once per instance, even if the
     * fragment is attached again.
     */
    public boolean injected;

    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Creates the fragment.
     */
    public BaseInjectedFragment() {
        injected = false;
        SavedStateHandleSupport.enableSavedStateHandles(this);
    }

    /**
     * Creates the fragment with the given layout.
     *
     * @param contentLayoutId  id of the view layout.
     */
    public BaseInjectedFragment(int contentLayoutId) {
        super(contentLayoutId);
        SavedStateHandleSupport.enableSavedStateHandles(this);
    }

    /**
     * Runs its body only while the wrapper is unset; the fix flag is read at that same moment, so
     * it reflects the context seen at first creation.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(context, this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Until the wrapper exists disableGetContext is false, so a detached fragment gets null;
        // after that the flag decides whether the wrapper is still returned once the base context
        // is gone.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // A repeat attach must come from the same activity the existing wrapper resolves to,
        // otherwise checkState throws with this message.
        Preconditions.checkState(
                contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The component must implement InjectionListener and this instance must be a
            // SearchFragment, or these casts throw.
            InjectionListener listener = (InjectionListener) generatedComponent();
            SearchFragment fragment = (SearchFragment) this;
            listener.onInjectionReady();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // Same steps as the activity overload, without the check that the activity is unchanged.
        initContextWrapper();
        if (!injected) {
            injected = true;
            InjectionListener listener = (InjectionListener) generatedComponent();
            SearchFragment fragment = (SearchFragment) this;
            listener.onInjectionReady();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the component-aware wrapper instead of the
        // plain context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: of the callers that find it null, only the first to take the
        // lock builds the manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed through DefaultViewModelFactories rather than returned
        // directly.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        // requireActivity throws if this is called while detached; the application and the
        // fragment arguments are passed along for view model creation.
        return CreationExtrasCompat.of(this, requireActivity().getApplication(), getArguments());
    }
}
