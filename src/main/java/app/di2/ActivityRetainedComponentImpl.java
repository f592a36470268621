package app.di2;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds the singleton component in singletonComponent; activityComponentBuilder() passes it on together
 * with this instance.
 */
public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl self = this;

  public Provider<ActivityRetainedLifecycle> lifecycleProvider;

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
    this.lifecycleProvider = DoubleCheck.provider(new NewInstanceProvider<>());
  }

    @Override
    public final ActivityComponentBuilderImpl activityComponentBuilder() {
        return new ActivityComponentBuilderImpl(singletonComponent, self);
    }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return lifecycleProvider.get();
  }

    /**
     * Returns a new RetainedLifecycleImpl on every get(); the cast is unchecked, so T other than a
     * supertype of it fails at the caller.
     */
    public static final class NewInstanceProvider<T> implements Provider<T> {

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }
}
