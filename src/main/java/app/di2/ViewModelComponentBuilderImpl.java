/*
 * Collects the SavedStateHandle and ViewModelLifecycle that Hilt supplies for one view model,
 * requires both, and then builds a view-model component. Neither value reaches that component:
 * build() passes only the singleton component and the ActivityRetainedComponentImpl.
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.internal.Preconditions;

/**
 * Holds the activity-retained component passed as the last constructor argument, and builds the
 * view-model component from the components it was created with.
 */
public final class ViewModelComponentBuilderImpl implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final ActivityRetainedComponent activityRetainedComponent;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    /**
     * The last two parameters are assigned by type, not by position in the name: the
     * ActivityRetainedComponentImpl goes to activityRetainedComponentImpl, and
     * activityRetainedComponent1 goes to the field activityRetainedComponent.
     */
    public ViewModelComponentBuilderImpl(
            SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent, ActivityRetainedComponent activityRetainedComponent1) {
        this.activityRetainedComponent = activityRetainedComponent1;
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponentImpl = activityRetainedComponent;
    }

    @Override
    public final ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
        // A null handle throws NullPointerException here, before build() is ever reached.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public final ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
        return this;
    }

    @Override
    public final ViewModelComponentImpl build() {
        // Each check throws IllegalStateException naming the missing type, so setting only one of
        // the two values still fails.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelComponentImpl(singletonComponent, activityRetainedComponentImpl);
    }
}
