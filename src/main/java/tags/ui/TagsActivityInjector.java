/*
 * One-method contract that the activity component is cast to before injection.
 */
package tags.ui;

/**
 * Cast target of the activity component for TagsActivity; its base class calls inject() once, when a
 * context is available.
 */
public interface TagsActivityInjector {
    void inject();
}
