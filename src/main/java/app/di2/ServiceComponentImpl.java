/*
 * Injects the push messaging service from the singleton component's providers, setting one field
 * per inject call; every instance wraps the same singleton, so separate service components read
 * the same providers.
 */
package app.di2;

import com.news.base.PushMessagingService;

public final class ServiceComponentImpl extends ServiceComponentBase {

    public final SingletonComponentImpl singletonComponent;

    public ServiceComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /**
     * userRepository receives the UserRepository from userRepositoryProvider, not the SessionRepository
     * behind sessionRepositoryProvider.
     */
    @Override
    public final void inject(PushMessagingService service) {
        service.userRepository = singletonComponent.userRepositoryProvider.get();
    }
}
