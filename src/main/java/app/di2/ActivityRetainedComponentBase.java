/*
 * Abstract retained-activity component type that combines Hilt's retained component with its
 * activity-component-builder and retained-lifecycle entry points; ActivityRetainedComponentImpl
 * supplies the members.
 */
package app.di2;

public abstract class ActivityRetainedComponentBase implements
        dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
