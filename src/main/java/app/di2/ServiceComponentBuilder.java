package app.di2;

/**
 * Holds the singleton component; SingletonComponentImpl.d() creates a new one on every call.
 */
public final class ServiceComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public ServiceComponentBuilder(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }
}
