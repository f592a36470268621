/*
 * Lets FeedListBaseActivity start injection without knowing the component's concrete class.
 */
package feedlist;

/**
 * Cast target of the activity component for FeedListActivity; its base class calls inject() once, when a
 * context is available.
 */
public interface FeedListActivityInjector {
    void inject();
}
