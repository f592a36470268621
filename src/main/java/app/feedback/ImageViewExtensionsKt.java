/*
 * Loads images into an ImageView with the Coil library. Each helper builds a request for a URL
 * with a placeholder, a crossfade and a shape transformation, then enqueues it on the context's
 * shared image loader. When no URL is given, it falls back to a second request whose data is the
 * drawable alone.
 */
package app.feedback;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageViewExtensionsKt {
    /**
     * Loads url with drawable also set on the request; without url, or when enqueue returns null,
     * drawable itself is loaded.
     */
    public static final void loadImage(ImageView imageView, String url, Float cornerRadius, Drawable drawable) {
        coil.ImageLoader imageLoader;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "imageView");
        // A null url skips straight to the fallback, so the view shows drawable without crossfade
        // or shaping.
        if (url != null) {
            Context context = imageView.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
            imageLoader = coil.Coil.imageLoader(context);
            coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(context);
            builder.data(url);
            builder.target(imageView);
            // The crossfade lasts 100 milliseconds when the loaded image replaces the placeholder.
            builder.crossfade(100);
            // The drawable doubles as the placeholder shown while the URL loads.
            builder.placeholder(drawable);
            if (cornerRadius != null) {
                float floatValue = cornerRadius.floatValue();
                // One radius is used for all four corners: a cornerRadius of 8f rounds each corner
                // by 8 pixels, and null leaves the corners square.
                builder.transformations(new coil.transform.RoundedCornersTransformation(floatValue, floatValue, floatValue, floatValue));
            }
            // Only a null result from enqueue falls through to the drawable.
            if (imageLoader.enqueue(builder.build()) != null) {
                return;
            }
        }
        // Otherwise load the drawable itself
        Context fallbackContext = imageView.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fallbackContext, "context");
        imageLoader = coil.Coil.imageLoader(fallbackContext);
        coil.request.ImageRequest.Builder fallbackBuilder = new coil.request.ImageRequest.Builder(fallbackContext);
        // The fallback request has no placeholder, crossfade or transformation, so the drawable is
        // shown unshaped.
        fallbackBuilder.data(drawable);
        fallbackBuilder.target(imageView);
        imageLoader.enqueue(fallbackBuilder.build());
    }

    /**
     * Same flow as loadImage, but always applies a circle crop instead of a corner transformation.
     */
    public static final void loadImageNoRounding(ImageView imageView, String url, Drawable drawable) {
        coil.ImageLoader imageLoader;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (url != null) {
            Context context = imageView.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
            imageLoader = coil.Coil.imageLoader(context);
            coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(context);
            builder.data(url);
            builder.target(imageView);
            builder.crossfade(100);
            builder.placeholder(drawable);
            // The circle crop is applied whatever the image size, so non-square images are cut to
            // their centered circle.
            builder.transformations(new coil.transform.CircleCropTransformation());
            if (imageLoader.enqueue(builder.build()) != null) {
                return;
            }
        }
        // Otherwise load the drawable itself
        Context fallbackContext = imageView.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fallbackContext, "context");
        imageLoader = coil.Coil.imageLoader(fallbackContext);
        coil.request.ImageRequest.Builder fallbackBuilder = new coil.request.ImageRequest.Builder(fallbackContext);
        // As in loadImage, the fallback request carries no circle crop, so the drawable is shown
        // uncropped.
        fallbackBuilder.data(drawable);
        fallbackBuilder.target(imageView);
        imageLoader.enqueue(fallbackBuilder.build());
    }
}
