/*
 * Lets the base activity inject SettingsActivity without knowing the component's concrete type.
 */
package com.news.settings;

/**
 * Cast target of the activity component for SettingsActivity; its base class calls inject() once, when a
 * context is available.
 */
public interface SettingsActivityInjector {
    void inject();
}
