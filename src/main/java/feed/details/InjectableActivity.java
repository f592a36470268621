/*
 * Base activity that lazily builds its Hilt ActivityComponentManager and injects through a
 * context-available listener, guarded by the injected flag so injection happens once. View models
 * get Hilt's activity factory wrapped around the platform default.
 */
package feed.details;

import androidx.lifecycle.ViewModelProvider;

import app.subscription.SubscriptionActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity that creates the Hilt component and injects once a context is available.
 */

public abstract class InjectableActivity extends SubscriptionActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Registers the injection callback.
     */

    public InjectableActivity() {
        super();
        // Registering in the constructor puts the listener in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ActivityInjectCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field means concurrent first calls create just
        // one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,super.getDefaultViewModelProviderFactory());
    }

}
