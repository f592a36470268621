/*
 * Registers the channel that NotificationChannels.createChannel builds with the real
 * NotificationManager. It then reads the channel back by id to check its name and importance.
 */
package app.di2;

import static org.junit.Assert.assertEquals;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.devapprove.a.ua.news.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Runs under a plain Application, so no channel from the app's own startup is present.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NotificationChannelsTest {
    @Test
    public void channelRegistersWithTheAppsNameAtDefaultImportance() {
        Context context = ApplicationProvider.getApplicationContext();
        String name = context.getString(R.string.app_name);
        NotificationManager manager = context.getSystemService(NotificationManager.class);

        // Channel id "news" and the app_name string as its display name.
        manager.createNotificationChannel(NotificationChannels.createChannel("news", name));

        // Returns null if nothing was registered under "news", which would fail the next line with
        // a NullPointerException.
        NotificationChannel channel = manager.getNotificationChannel("news");
        assertEquals(name, channel.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.getImportance());
    }
}
