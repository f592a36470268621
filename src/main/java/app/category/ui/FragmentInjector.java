/*
 * A single hook that a generated component exposes so a fragment can have its dependencies
 * injected.
 */
package app.category.ui;

public interface FragmentInjector {
    void inject();
}
