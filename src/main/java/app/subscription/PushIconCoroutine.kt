/*
 * Loads an image with Coil and puts it in a push notification as both the large icon and the big
 * picture, then posts the notification. A BitmapDrawable gives its bitmap directly, and any other
 * drawable is drawn onto a new bitmap first.
 */
package app.subscription

import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import androidx.core.app.NotificationCompat
import coil.ImageLoader
import coil.request.ImageRequest
import com.news.base.PushMessagingService

suspend fun PushMessagingService.PushIconCoroutine(
    url: String,
    builder: NotificationCompat.Builder,
    notification: NotificationManager,
    dateTime: Long
) {
    val imageLoader = ImageLoader(this)
    val request = ImageRequest.Builder(this).data(url).build()

    /** Execute the [request] using Coil. */
    val result = imageLoader.execute(request)
    when (
        val drawable = result.drawable
    ) {
        // If Coil yields no drawable, nothing is posted at all.
        null -> Unit
        is BitmapDrawable -> {
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight
            val bitmap = when {
                drawable.bitmap == null -> throw IllegalArgumentException("bitmap is null")
                // The bitmap is reused when its pixel size already matches the intrinsic size;
                // otherwise a scaled copy is made. For example, a 200x100 bitmap with intrinsic
                // size 100x50 becomes 100x50.
                width == drawable.bitmap.width && height == drawable.bitmap.height -> drawable.bitmap
                else -> Bitmap.createScaledBitmap(
                    /* src = */ drawable.bitmap,
                    /* dstWidth = */ width,
                    /* dstHeight = */ height,
                    /* filter = */ true
                )
            }
            builder.setLargeIcon(bitmap)
            val bigPictureStyle = NotificationCompat.BigPictureStyle()
            bigPictureStyle.bigPicture(bitmap)
            bigPictureStyle.bigLargeIcon(null as Bitmap?) // hide default icon
            builder.setStyle(bigPictureStyle)
            // The id is the Long dateTime cut to its low 32 bits, so 4294967297 becomes 1, and
            // equal ids replace each other's notification.
            notification.notify(dateTime.toInt(), builder.build())
        }
        else -> {
            // The current bounds are saved because drawing needs bounds that fill the canvas, and
            // they are put back afterwards.
            val bounds = drawable.bounds

            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom

            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            drawable.setBounds(left, top, right, bottom)
            builder.setLargeIcon(bitmap)
            val bigPictureStyle = NotificationCompat.BigPictureStyle()
            bigPictureStyle.bigPicture(bitmap)
            bigPictureStyle.bigLargeIcon(null as Bitmap?) // hide default icon
            builder.setStyle(bigPictureStyle)
            notification.notify(dateTime.toInt(), builder.build())
        }
    }
}
