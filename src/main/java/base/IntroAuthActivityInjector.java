/*
 * The object returned by generatedComponent() must implement this for the cast in
 * IntroAuthBaseActivity.
 */
package base;

/**
 * Cast target of the activity component for IntroAuthActivity; its base class calls inject() once, when a
 * context is available.
 */
public interface IntroAuthActivityInjector {
    void inject();
}
