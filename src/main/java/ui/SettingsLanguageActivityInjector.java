/*
 * One-method contract that the activity component is cast to before it injects the activity.
 */
package ui;

/**
 * Cast target of the activity component for SettingsLanguageActivity; its base class calls inject() once, when a
 * context is available.
 */
public interface SettingsLanguageActivityInjector {
    void inject();
}
