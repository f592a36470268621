package app.di2;

/**
 * Holds the singleton component; SingletonComponentImpl.a() creates a new one on every call.
 */
public final class ActivityComponentBuilder {
      public final SingletonComponentImpl singletonComponent;

      public ActivityComponentBuilder(SingletonComponentImpl singletonComponent) {
          this.singletonComponent = singletonComponent;
      }
}
