/*
 * Gives a Firebase messaging service its dependency injection: a component manager is created
 * lazily and the service injects itself once, before the platform's own onCreate runs.
 */
package app.subscription;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.news.base.PushMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BasePushService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked locking below shows a fully built manager to other threads.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The injected flag makes sure injection happens at most once for each service instance.
        if (!this.injected) {
            this.injected = true;
            ((PushServiceComponent) generatedComponent()).inject((PushMessagingService) this);
        }
        super.onCreate();
    }
}
