package app.di2;

/**
 * Holds the singleton and activity-retained components it was created with; nothing else is
 * stored.
 */
public final class ActivityCImpl implements hd.a_2 {
    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityCImpl(
            SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
