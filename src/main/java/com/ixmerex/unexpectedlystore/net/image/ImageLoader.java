/*
 * Wraps Glide behind static calls. load puts a bitmap into an ImageView in a shape chosen by a
 * Config, and loadBitmap fetches a bitmap with no view at all. The two short load overloads pass
 * defaultConfig and no listener to the full one. That one builds a bitmap request, applies either
 * the circle transformation or a centre crop, hooks the optional listener, then starts the request
 * on the view. Config objects cannot change after construction, so the three shared constants can
 * be handed to any caller.
 */
package com.ixmerex.unexpectedlystore.net.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.ixmerex.unexpectedlystore.net.image.listener.BitmapLoadingListener;
import com.ixmerex.unexpectedlystore.net.image.listener.LoaderListener;

/**
 * 图片加载 (Glide). A null or empty URL leaves the view empty and reports an error.
 */
public class ImageLoader {

    /**
     * How the image is shaped in its view.
     */
    public static class Config {
        /**
         * Both flags are final, so the shared configs below cannot be altered by a caller.
         */
        private final boolean circle;
        private final boolean centerCrop;

        public Config(boolean circle, boolean centerCrop) {
            this.circle = circle;
            this.centerCrop = centerCrop;
        }
    }

    /**
     * The whole image, scaled to fit.
     */
    public static final Config defaultConfig = new Config(false, false);

    /**
     * Cut to a circle, for avatars and icons.
     */
    public static final Config circleConfig = new Config(true, false);

    /**
     * Fills the view, cropping the overflow, for the designer list.
     */
    public static final Config designerConfig = new Config(false, true);

    /**
     * Whole image, scaled to fit, with no callback.
     */
    public static void load(ImageView imageView, String url) {
        load(imageView, url, defaultConfig, null);
    }

    public static void load(ImageView imageView, String url, Config config) {
        load(imageView, url, config, null);
    }

    /**
     * Uses the view's own context, so Glide ties the request to that screen's lifecycle rather
     * than to the application's.
     */
    public static void load(ImageView imageView, String url, Config config, final LoaderListener listener) {
        Context context = imageView.getContext();
        // asBitmap makes the result a Bitmap, which both the listener and the circle
        // transformation need; an animated source loads as a still frame.
        BitmapRequestBuilder<String, Bitmap> builder = Glide.with(context).load(url).asBitmap();
        // Checked first: if both flags are true, only the circle applies, because the else-if
        // skips centerCrop.
        if (config.circle) {
            builder = builder.transform(new CircleTransformation(context));
        } else if (config.centerCrop) {
            builder = builder.centerCrop();
        }
        // With no listener, Glide's own success and failure handling is all that happens.
        if (listener != null) {
            builder = builder.listener(new RequestListener<String, Bitmap>() {
                @Override
                public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                    // Returning false lets Glide carry on with its normal failure handling for the
                    // view, so the callback only observes.
                    listener.onError(e);
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    // Runs before the view receives the bitmap.
                    listener.onSuccess(resource);
                    // false lets Glide still put the bitmap into the view.
                    return false;
                }
            });
        }
        // into(imageView) also cancels any earlier request on the same view, so a recycled list
        // row ends up showing only the last URL it was given.
        builder.into(imageView);
    }

    /**
     * Loads the bitmap into Glide's caches without a view, e.g. to have it ready later.
     */
    public static void loadBitmap(Context context, String url, final BitmapLoadingListener listener) {
        // The application context keeps the request alive after the calling screen closes. A
        // SimpleTarget built without a size asks Glide for the bitmap at its original size.
        Glide.with(context.getApplicationContext()).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // The listener may be null; the bitmap is still fetched and cached, but no
                // callback runs.
                if (listener != null) {
                    listener.onSuccess(resource);
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                if (listener != null) {
                    // The exception is not passed on, since this listener's onError takes no
                    // argument.
                    listener.onError();
                }
            }
        });
    }

    /**
     * Cuts the centre square of the bitmap to a circle.
     */
    private static class CircleTransformation extends BitmapTransformation {

        /**
         * The context goes to BitmapTransformation so it can reach Glide's bitmap pool.
         */
        CircleTransformation(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // Example: a 400x300 bitmap gives size 300, x 50 and y 0, so the middle 300x300 square
            // is used.
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            int x = (toTransform.getWidth() - size) / 2;
            int y = (toTransform.getHeight() - size) / 2;
            // Reuses a pooled bitmap of this size and config when one is free. ARGB_8888 keeps an
            // alpha channel, so the corners outside the circle stay transparent.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // CLAMP would stretch edge pixels past the source, but the circle lies inside the
            // chosen square, so no stretched pixel is drawn.
            BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            // Shifting the shader by -x and -y moves the square's top-left corner to the result's
            // origin; with x 50, source column 50 lands at column 0.
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
            // The centre and radius are both half the side: for size 300 the circle sits at
            // (150,150) with radius 150, touching every edge.
            float r = size / 2f;
            new Canvas(result).drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide puts this string in the cache key of transformed results. It can stay constant
            // because the output depends on no parameter.
            return "ImageLoader.CircleTransformation";
        }
    }
}
