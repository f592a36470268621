/*
 * One-method contract that the activity component is cast to before injection.
 */
package main.ui;

/**
 * Cast target of the activity component for MainActivity; its base class calls inject() once, when a
 * context is available.
 */
public interface MainActivityInjector {
    void inject();
}
