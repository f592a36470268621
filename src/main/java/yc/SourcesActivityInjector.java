/*
 * Single no-argument injection hook. SourcesBaseActivity casts its component to this type, so a
 * component lacking it fails that cast with ClassCastException.
 */
package yc;

/**
 * Cast target of the activity component for SourcesActivity; its base class calls inject() once, when a
 * context is available.
 */
public interface SourcesActivityInjector {
    void inject();
}
