package app.di2;

import com.news.base.PushMessagingService;

public final class PushMessagingServiceInjector extends ServiceInjector {

    public final SingletonComponentImpl singletonComponent;

    public PushMessagingServiceInjector(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /**
     * userRepository receives the UserRepository from userProvider, not the SessionRepository
     * behind userRepositoryProvider.
     */
    @Override
    public final void inject(PushMessagingService service) {
        service.userRepository = singletonComponent.userProvider.get();
    }
}
