/*
 * Declares the injection entry point that BasePushService calls on its generated component to
 * supply the push service's dependencies.
 */
package app.subscription;

import com.news.base.PushMessagingService;

public interface PushServiceComponent {
    void inject(PushMessagingService pushMessagingService);
}
