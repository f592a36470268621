package app.di2;

/**
 * Holds the singleton component in activityBuilder; a() passes it on together with this instance.
 */
public final class ActivityRetainedComponentImpl extends ServiceBaseComponent {
  public final SingletonComponentImpl activityBuilder;

  public final ActivityRetainedComponentImpl self = this;

  public nd.a_2<ed.a_2> viewModelComponentBuilderProvider;

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
    this.activityBuilder = singletonComponent;
    this.viewModelComponentBuilderProvider = md.a_2.a(new NewInstanceProvider<>());
  }

    @Override
    public final ActivityComponentBuilderImpl a() {
        return new ActivityComponentBuilderImpl(activityBuilder, self);
    }

  @Override
  public final ed.a_2 b() {
    return viewModelComponentBuilderProvider.get();
  }

    /**
     * Returns a new id.e_2 on every get(); the cast is unchecked, so T other than a supertype of
     * it fails at the caller.
     */
    public static final class NewInstanceProvider<T> implements nd.a_2<T> {

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            return (T) new id.e_2();
        }
    }
}
