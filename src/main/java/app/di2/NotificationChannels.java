/*
 * Builds a notification channel with the given id and name at default importance; the channel is
 * returned here, not registered with NotificationManager.
 */
package app.di2;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannels {
    public static NotificationChannel createChannel(String channelId, String channelName) {
        NotificationChannel channel = new NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT
        );

        return channel;
    }
}
