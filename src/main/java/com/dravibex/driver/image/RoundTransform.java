/*
 * Glide BitmapTransformation that redraws a bitmap with rounded corners, at a pixel radius fixed
 * when the instance is built. The constructors turn dp into pixels, transform passes each bitmap
 * to roundBitmap, and roundBitmap paints the source through a shader onto a same-size ARGB_8888
 * bitmap. For caching, every instance equals every other, shares one hash code and feeds the same
 * ID bytes to the disk cache key.
 */
package com.dravibex.driver.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundTransform extends BitmapTransformation {

    /**
     * Per instance, so each instance draws with the radius set by its own constructor call.
     */
    private float radius = 0f;

    private static final String ID = "com.huage.utils.imageload.GlideRoundTransform";
    /**
     * Encoded once so updateDiskCacheKey feeds identical bytes on every call.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    /**
     * Rounds with the default radius of 4 dp.
     */
    public RoundTransform(Context context) {
        this(context, 4);
    }

    public RoundTransform(Context context, int dp) {
        super();
        // Uses the system display density, not the context's resources; e.g. 8 dp at density 2.75
        // gives a 22 px radius.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, toTransform);
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // A bitmap from pool.d is used when it is non-null; otherwise a fresh one of the source's
        // size is created, and ARGB_8888 keeps an alpha channel for the area outside the corners.
        Bitmap bitmap = pool.d(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap == null)
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // CLAMP tiling with equal source and output sizes maps each source pixel to the same spot
        // on the canvas.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        // Any two RoundTransform instances compare equal, matching the constant hashCode below.
        return o instanceof RoundTransform;
    }

    @Override
    public int hashCode() {
        return -1922802704;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
