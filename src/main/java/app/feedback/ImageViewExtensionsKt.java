package app.feedback;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageViewExtensionsKt {
    /**
     * Loads url with drawable also set on the request; without url, or when a() returns null,
     * drawable itself is loaded.
     */
    public static final void loadImage(ImageView imageView, String url, Float cornerRadius, Drawable drawable) {
        c3.f_2 imageLoader;
        ae.l_2.f(imageView, "imageView");
        // A null url skips straight to the drawable.
        if (url != null) {
            Context context = imageView.getContext();
            ae.l_2.e(context, "context");
            imageLoader = c3.a_2.d(context);
            m3.h_2.a_2 builder = new m3.h_2.a_2(context);
            builder.c = url;
            builder.b(imageView);
            builder.q = new q3.a_2(100, 2);
            builder.x = drawable;
            builder.w = 0;
            // A null radius applies no transformation; otherwise the same radius goes to all four
            // corners.
            if (cornerRadius != null) {
                float floatValue = cornerRadius.floatValue();
                builder.k = pd.o_2.U((Iterable) pd.h_2.C(new p3.c_2[]{new p3.b_2(floatValue, floatValue, floatValue, floatValue)}));
            }
            // Only a null result from a() falls through to the drawable.
            if (imageLoader.a(builder.a()) != null) {
                return;
            }
        }
        // Otherwise load the drawable itself
        Context fallbackContext = imageView.getContext();
        ae.l_2.e(fallbackContext, "context");
        imageLoader = c3.a_2.d(fallbackContext);
        m3.h_2.a_2 fallbackBuilder = new m3.h_2.a_2(fallbackContext);
        fallbackBuilder.c = drawable;
        fallbackBuilder.b(imageView);
        imageLoader.a(fallbackBuilder.a());
    }

    /**
     * Same flow as loadImage, but always applies p3.a_2 instead of a corner transformation.
     */
    public static final void loadImageNoRounding(ImageView imageView, String url, Drawable drawable) {
        c3.f_2 imageLoader;
        ae.l_2.f(imageView, "imageView");
        if (url != null) {
            Context context = imageView.getContext();
            ae.l_2.e(context, "context");
            imageLoader = c3.a_2.d(context);
            m3.h_2.a_2 builder = new m3.h_2.a_2(context);
            builder.c = url;
            builder.b(imageView);
            builder.q = new q3.a_2(100, 2);
            builder.x = drawable;
            builder.w = 0;
            builder.k = pd.o_2.U((Iterable) pd.h_2.C(new p3.c_2[]{new p3.a_2()}));
            if (imageLoader.a(builder.a()) != null) {
                return;
            }
        }
        // Otherwise load the drawable itself
        Context fallbackContext = imageView.getContext();
        ae.l_2.e(fallbackContext, "context");
        imageLoader = c3.a_2.d(fallbackContext);
        m3.h_2.a_2 fallbackBuilder = new m3.h_2.a_2(fallbackContext);
        fallbackBuilder.c = drawable;
        fallbackBuilder.b(imageView);
        imageLoader.a(fallbackBuilder.a());
    }
}
