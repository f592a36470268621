/*
 * Turns incoming push messages into notifications that open the app's launch activity with
 * articleId and showAd as string extras, and sends refreshed tokens to userRepository. Image
 * loading and token upload run on one IO coroutine scope owned by the service.
 */
package com.news.base

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.di2.NotificationChannels
import app.repository.coroutines.UserRepository
import app.subscription.BasePushService
import app.subscription.PushIconCoroutine
import com.devapprove.a.ua.news.R
import com.google.firebase.messaging.RemoteMessage
import com.news.app.NewsApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import utils.AppSettings

class PushMessagingService : BasePushService() {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later messages or
     * tokens.
     */
    val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    @Inject
    lateinit var userRepository: UserRepository

    override fun onMessageReceived(message: RemoteMessage) {
        // The whole message is ignored when the top-news setting is off, which it is not by
        // default.
        if (AppSettings.preferences.getBoolean("KEY_SETTING_TOP_NEWS", true)) {
            // A missing articleId becomes 0, and a showAd other than "true" or "false" becomes
            // false, so {articleId="42"} gives 42 and false.
            val articleId = message.data["articleId"]?.toLong() ?: 0L
            val showAd = message.data["showAd"]?.toBooleanStrictOrNull() ?: false

            val intent: Intent? =
                baseContext.packageManager.getLaunchIntentForPackage(baseContext.packageName)?.apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("articleId", articleId.toString())
                    putExtra("showAd", showAd.toString())
                }
            // articleId is the request code, so each article gets its own PendingIntent rather
            // than overwriting another's extras.
            val pendingIntent = PendingIntent.getActivity(
                this, articleId.toInt(), intent,
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) PendingIntent.FLAG_ONE_SHOT
                else PendingIntent.FLAG_IMMUTABLE
            )
            val channelId = getString(R.string.bundle)
            // Without a notification part, the app title and an empty body are used.
            val title = message.notification?.title ?: getString(R.string.mainTitle)
            val body = message.notification?.body ?: ""
            val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val builder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_push)
                .setColor(ContextCompat.getColor(NewsApp.appContext, R.color.colorAccent))
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setSound(sound)
                .setContentIntent(pendingIntent)
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val bigImageUrl = message.notification?.imageUrl?.toString()

            if (bigImageUrl != null) {
                // The loader gets the same builder, manager and articleId, while the plain
                // notification below is posted without waiting for it.
                coroutineScope.launch {
                    this@PushMessagingService.PushIconCoroutine(
                        bigImageUrl,
                        builder,
                        notificationManager,
                        articleId
                    )
                }
            }

            // From Android O on, a channel must exist before notify, so it is created first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannels.createChannel(
                    channelId,
                    getString(R.string.mainTitle)
                )

                notificationManager.createNotificationChannel(channel)
            }

            // A later push for the same article replaces this one, and every push without an
            // articleId shares id 0.
            notificationManager.notify(articleId.toInt(), builder.build())
        }
    }

    /**
     * userRepository must already be injected, or the lateinit access throws.
     */
    override fun onNewToken(token: String) {
        coroutineScope
            .launch { userRepository.updateUserMessageToken(token) }
            .start()
    }
}
