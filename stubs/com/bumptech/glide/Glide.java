// Stand-in for Glide 4 (com.bumptech.glide): the entry point; requests load local images on the
// calling thread (no network) and keep decoded bitmaps in a small memory cache.
package com.bumptech.glide;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

public class Glide {
    private static Glide glide;
    /**
     * The cap is a fixed 16 MiB here; Glide sizes its memory cache from the device's memory.
     */
    final LruCache<Object, Bitmap> memoryCache = new LruCache<Object, Bitmap>(16 * 1024 * 1024) {
        @Override
        protected int sizeOf(Object key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public static synchronized Glide get(Context context) {
        if (glide == null) glide = new Glide();
        return glide;
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context, get(context));
    }

    public void clearMemory() {
        memoryCache.evictAll();
    }

    public void trimMemory(int level) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clearMemory();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
                || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            memoryCache.trimToSize(memoryCache.maxSize() / 2);
        }
    }
}
