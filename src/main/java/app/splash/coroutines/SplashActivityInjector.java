/*
 * The object returned by generatedComponent() must implement this, or the cast in
 * SplashBaseActivity fails.
 */
package app.splash.coroutines;

/**
 * Cast target of the activity component for SplashActivity; its base class calls inject() once, when a
 * context is available.
 */
public interface SplashActivityInjector {
    void inject();
}
