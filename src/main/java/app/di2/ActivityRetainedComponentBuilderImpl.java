/*
 * Builds the activity-retained component from the singleton component alone: build() takes nothing
 * else, so every call returns a new component over the same singleton.
 */
package app.di2;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Holds the singleton component; SingletonComponentImpl.retainedComponentBuilder() creates a new one on every call.
 */
public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
      public final SingletonComponentImpl singletonComponent;

      public ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonComponent) {
          this.singletonComponent = singletonComponent;
      }

      @Override
      public ActivityRetainedComponentImpl build() {
          // Nothing is cached here; two build() calls give two separate components.
          return new ActivityRetainedComponentImpl(singletonComponent);
      }
}
