// Stand-in for Glide's BitmapTransformation (com.bumptech.glide.load.resource.bitmap): the base of
// bitmap transformations; requests run transform(pool, bitmap, width, height) on decoded bitmaps.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public abstract class BitmapTransformation implements Key {
    /**
     * Every pool request creates a new bitmap in this stub, whereas Glide's pool reuses recycled
     * bitmaps.
     */
    private static final BitmapPool POOL = Bitmap::createBitmap;

    protected abstract Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);

    public final Bitmap transform(Bitmap toTransform, int outWidth, int outHeight) {
        return transform(POOL, toTransform, outWidth, outHeight);
    }
}
