/*
 * Application base that owns the Hilt component manager and runs component injection once in
 * onCreate, before the framework's own onCreate.
 */
package app.di2;

import android.app.Application;


import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class GeneratedApplication extends Application implements GeneratedComponentManager<Object> {

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
            new dagger.hilt.android.internal.managers.ApplicationComponentManager(
                    new dagger.hilt.android.internal.managers.ComponentSupplier() {
                        @Override
                        public Object get() {
                            // The manager calls this supplier to create the component; the module
                            // wraps this application, which is how case 7 of
                            // SingletonComponentImpl gets its Context.
                            return new SingletonComponentImpl(new ApplicationContextModule(GeneratedApplication.this));
                        }
                    });


    // Prevent multiple [inject] being called in case we will init Dagger twice or more
    public boolean injected = false;

    @Override
    public void onCreate() {
        if (!injected) {
            // The flag is set before inject(), so a repeated onCreate skips injection even if the
            // first inject() threw.
            injected = true;

            // Throws ClassCastException unless the component is an ApplicationInjector.
            ApplicationInjector injector = (ApplicationInjector) this.generatedComponent();
            injector.inject();
        }

        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the manager, which builds the component through the supplier above when it
        // is first requested.
        return componentManager.generatedComponent();
    }
}
