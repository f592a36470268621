/*
 * Builds one ActivityComponentImpl per build() call, from the two parent components it was created
 * with and the activity set through activity().
 */
package app.di2;

import android.app.Activity;

import dagger.internal.Preconditions;

/**
 * Holds the singleton and activity-retained components it was created with, and the activity that
 * activity() sets for build().
 */
public final class ActivityComponentBuilderImpl implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Stays null until activity() runs, and build() checks it.
     */
    public Activity activity;

    public ActivityComponentBuilderImpl(
            SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ActivityComponentBuilderImpl activity(Activity activity) {
        // checkNotNull throws a NullPointerException for a null activity.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public final ActivityComponentImpl build() {
        // Throws IllegalStateException when activity() was never called; every call builds a new
        // component.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
    }
}
