/*
 * One-method contract that the activity component is cast to before injection.
 */
package xc;

/**
 * Cast target of the activity component for SettingsSubscriptionActivity; its base class calls inject() once, when a
 * context is available.
 */
public interface SettingsSubscriptionActivityInjector {
    void inject();
}
