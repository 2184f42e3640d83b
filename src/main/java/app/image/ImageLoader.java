/*
 * Static helpers that load pictures into views. Every public method except loadSvga starts a Glide
 * request tied to the given context. Some add a flat grey placeholder and error colour, a circle
 * crop, or one of two nested transformations. BorderedCircle draws a ring over a circle crop, and
 * Blur shrinks the bitmap. Both define equals, hashCode and a disk cache key, so Glide caches each
 * transformed result apart from the plain one and from other parameter values. Chat bubbles go to
 * a view background through a custom target, and SVGA files go to GiftEffects.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dortarex.media.utils.GiftEffects;
import com.opensource.svgaplayer.SVGAImageView;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Loads pictures into views with Glide: urls, files, drawable/raw resource ids (gifs play), as
 * circles, with rounded corners, a border, grey or blurred; chat bubbles as a view background;
 * SVGA animations through the SVGA player.
 */
public class ImageLoader {

    /**
     * One colour serves as both placeholder and error drawable, so a failed load looks the same as
     * one still in progress.
     */
    private static final int PLACEHOLDER_COLOR = Color.parseColor("#EEEEEE");

    /**
     * load, load2 and loadImage have the same body. Glide picks how to fetch from the model's
     * runtime type: a String url, File, Uri or other model it supports.
     */
    public static void load(Context context, Object model, ImageView view) {
        Glide.with(context).load(model).into(view);
    }

    public static void load2(Context context, Object model, ImageView view) {
        Glide.with(context).load(model).into(view);
    }

    public static void loadImage(Context context, Object model, ImageView view) {
        Glide.with(context).load(model).into(view);
    }

    public static void loadResource(Context context, int resId, ImageView view) {
        Glide.with(context).load(resId).into(view);
    }

    public static void loadWithPlaceholder(Context context, String url, ImageView view) {
        Glide.with(context).load(url).placeholder(new ColorDrawable(PLACEHOLDER_COLOR))
                .error(new ColorDrawable(PLACEHOLDER_COLOR)).into(view);
    }

    public static void loadCircle(Context context, ImageView view, String url) {
        Glide.with(context).load(url).circleCrop().into(view);
    }

    public static void loadCircleWithPlaceholder(Context context, ImageView view, String url) {
        Glide.with(context).load(url).circleCrop().placeholder(new ColorDrawable(PLACEHOLDER_COLOR))
                .error(new ColorDrawable(PLACEHOLDER_COLOR)).into(view);
    }

    /** radiusDp: corner radius in dp. */
    public static void loadRoundedCorners(Context context, ImageView view, String url, int radiusDp) {
        // CenterCrop runs first, so the corners are cut on the view-sized image. Glide's
        // RoundedCorners rejects a radius of 0, so the radius is at least 1 px: radiusDp 0 gives 1
        // px, and radiusDp 8 at density 2.0 gives 16 px.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(Math.max(1, dp(context, radiusDp))))
                .into(view);
    }

    /** A circle with a border of borderDp dp in the colour borderColor ("#RRGGBB"). */
    public static void loadBorderedCircle(Context context, ImageView view, String url, int borderDp, String borderColor) {
        // Color.parseColor throws IllegalArgumentException for a malformed colour string, before
        // any request is made.
        Glide.with(context).load(url).transform(new BorderedCircle(dp(context, borderDp), Color.parseColor(borderColor)))
                .into(view);
    }

    public static void loadGrayscale(Context context, String url, ImageView view) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        // The grey filter is set on the ImageView, not on the bitmap. It stays on that view for
        // any later load into it until the filter is replaced or cleared.
        view.setColorFilter(new ColorMatrixColorFilter(matrix));
        Glide.with(context).load(url).into(view);
    }

    public static void loadBlur(Context context, String url, ImageView view) {
        Glide.with(context).load(url).transform(new CenterCrop(), new Blur()).into(view);
    }

    /** Chat bubbles: the picture becomes the view's background. */
    public static void loadNinePatch(Context context, String url, View view) {
        // A CustomViewTarget bound to the view lets Glide cancel an earlier request on the same
        // view before this one sets its background.
        Glide.with(context).load(url).into(new CustomViewTarget<View, Drawable>(view) {
            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                // No placeholder is set on this request, so clearing the request removes the
                // bubble background.
                view.setBackground(placeholder);
            }

            // On failure the view keeps whatever background it had before.
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }
        });
    }

    public static void loadSvga(Context context, String url, SVGAImageView view) {
        GiftEffects.playSvgaFromUrl(context, view, url);
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 2.75 is 8.25,
     * plus 0.5 is 8.75, which gives 8 px.
     */
    private static int dp(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Circle crop with a coloured ring. */
    private static class BorderedCircle extends BitmapTransformation {

        private final int borderWidth;
        private final int borderColor;

        BorderedCircle(int borderWidth, int borderColor) {
            this.borderWidth = borderWidth;
            this.borderColor = borderColor;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
            if (borderWidth > 0) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(borderWidth);
                paint.setColor(borderColor);
                float size = Math.min(circle.getWidth(), circle.getHeight());
                // The stroke is centred on its path, so a radius of (size - borderWidth) / 2 keeps
                // the whole ring inside the bitmap. With size 100 and border 6 the radius is 47
                // and the ring spans 44 to 50.
                new Canvas(circle).drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, (size - borderWidth) / 2f, paint);
            }
            return circle;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The key holds both parameters, so circles with other widths or colours get their own
            // disk cache entries; equals and hashCode keep the memory cache apart in the same way.
            messageDigest.update(("BorderedCircle" + borderWidth + "_" + borderColor).getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof BorderedCircle && ((BorderedCircle) o).borderWidth == borderWidth
                    && ((BorderedCircle) o).borderColor == borderColor;
        }

        @Override
        public int hashCode() {
            return 31 * borderWidth + borderColor;
        }
    }

    /** Blurs by scaling the picture down; the view scales it up again, smoothed. */
    private static class Blur extends BitmapTransformation {

        private static final int SAMPLING = 8;

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // SAMPLING 8 turns an 800x600 bitmap into 100x75. Math.max keeps each side at least 1
            // px, because createScaledBitmap rejects a width or height of 0.
            int width = Math.max(1, toTransform.getWidth() / SAMPLING);
            int height = Math.max(1, toTransform.getHeight() / SAMPLING);
            return Bitmap.createScaledBitmap(toTransform, width, height, true);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // Blur has no parameters, so every instance uses the same fixed key.
            messageDigest.update("Blur".getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public boolean equals(Object o) {
            // All Blur instances are equal, which lets Glide reuse a cached blurred result for the
            // same model and size.
            return o instanceof Blur;
        }

        @Override
        public int hashCode() {
            return "Blur".hashCode();
        }
    }
}
