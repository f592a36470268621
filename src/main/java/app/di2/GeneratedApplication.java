package app.di2;

import android.app.Application;

import com.news.app.NewsApp;

public abstract class GeneratedApplication extends Application implements ld.b_2 {

    public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(
                    new dagger.hilt.android.internal.managers.e_2() {});


    // Prevent multiple [inject] being called in case we will init Dagger twice or more
    public boolean injected = false;

    @Override
    public void onCreate() {
        // Injection runs before Application.onCreate(); a subclass gets it by calling
        // super.onCreate() first.
        if (!injected) {
            injected = true;

            // Throws ClassCastException unless the component is an ApplicationInjector and this is
            // a NewsApp.
            ApplicationInjector injector = (ApplicationInjector) this.g();
            NewsApp app = (NewsApp) this;
            injector.inject();
        }

        super.onCreate();
    }

    @Override
    public final Object g() {
        return componentManager.g();
    }
}
