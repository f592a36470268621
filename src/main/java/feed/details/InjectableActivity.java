package feed.details;

import androidx.lifecycle.ViewModelProvider;

import app.subscription.SubscriptionActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import id.a_2;

import ld.b_2;

/**
 * Base activity that creates the Hilt component and injects once a context is available.
 */

public abstract class InjectableActivity extends SubscriptionActivity implements b_2 {
    /**
     * Volatile so the unlocked first read sees a fully built manager created by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Registers the injection callback.
     */

    public InjectableActivity() {
        super();
        // The callback is handed over in the constructor, before any lifecycle method runs.
        this.F(new ActivityInjectCallback(this));
    }

    @Override
    public final Object g() {
        // Double-checked locking: the manager is created at most once, and later calls skip the
        // lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.g();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a_2.a(
                this,super.getDefaultViewModelProviderFactory());
    }

}
