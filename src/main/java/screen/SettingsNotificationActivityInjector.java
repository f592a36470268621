/*
 * One-method contract that the activity component is cast to before it injects the activity.
 */
package screen;

/**
 * Cast target of the activity component for SettingsNotificationActivity; its base class calls inject() once, when a
 * context is available.
 */
public interface SettingsNotificationActivityInjector {
    void inject();
}
