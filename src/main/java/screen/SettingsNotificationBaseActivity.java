/*
 * A context-available callback registered in the constructor performs injection, so fields are
 * ready by the time subclass code after super.onCreate runs. The activity component is created
 * lazily on first request and the same one is returned afterwards, guarded by double-checked
 * locking.
 */
package screen;

import androidx.lifecycle.ViewModelProvider;

import app.subscription.ToolbarActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of SettingsNotificationActivity: creates the activity component and injects once a context is
 * available; its view models come from the Hilt factory.
 */
public abstract class SettingsNotificationBaseActivity extends ToolbarActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile so that the unsynchronized null check sees a completely built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SettingsNotificationBaseActivity() {
        super();
        addOnContextAvailableListener(context -> {
            // The flag is set first, so a later dispatch on the same instance skips injection.
            if (!injected) {
                injected = true;
                ((SettingsNotificationActivityInjector) generatedComponent()).inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Without the inner re-check under the lock, two threads could each create a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory becomes the delegate of Hilt's factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
