/*
 * Lets AddTagsBaseActivity trigger injection without knowing the component's concrete type.
 */
package com.news.tags;

/**
 * Cast target of the activity component for AddTagsActivity; its base class calls inject() once, when a
 * context is available.
 */
public interface AddTagsActivityInjector {
    void inject();
}
