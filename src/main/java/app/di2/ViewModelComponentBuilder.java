package app.di2;

/**
 * Holds the activity-retained component passed as the last constructor argument.
 */
public final class ViewModelComponentBuilder {
    public final ActivityRetainedComponent activityRetainedComponent;

    public ViewModelComponentBuilder(
            SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent, ActivityRetainedComponent activityRetainedComponent1) {
        this.activityRetainedComponent = activityRetainedComponent1;
    }
}
