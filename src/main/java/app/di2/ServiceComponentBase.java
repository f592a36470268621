package app.di2;

import app.subscription.PushServiceComponent;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The service component's type: BasePushService casts it to PushServiceComponent to inject the
 * push service. ServiceComponentImpl implements it.
 */
public abstract class ServiceComponentBase implements PushServiceComponent, ServiceComponent, GeneratedComponent {
}
