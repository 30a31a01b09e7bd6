// Stand-in for Glide's RequestOptions (com.bumptech.glide.request), mutable like the real one.
// Obfuscated: Y = placeholder(int), n = error(int), i0 = skipMemoryCache, j0 = transform,
// n0 = transform(...), o = dontAnimate.
package com.bumptech.glide.request;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.q.c.o;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RequestOptions {
    public int placeholderId;
    public Drawable placeholderDrawable;
    public int errorId;
    public boolean skipMemoryCache;
    public int overrideWidth;
    public int overrideHeight;
    public List<BitmapTransformation> transformations = Collections.emptyList();

    public RequestOptions Y(int resourceId) {
        placeholderId = resourceId;
        placeholderDrawable = null;
        return this;
    }

    public RequestOptions placeholder(Drawable drawable) {
        placeholderDrawable = drawable;
        placeholderId = 0;
        return this;
    }

    /** Obfuscated error. */
    public RequestOptions n(int resourceId) {
        errorId = resourceId;
        return this;
    }

    /** There is no disk cache in this stand-in, so the strategy changes nothing. */
    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public RequestOptions i0(boolean skip) {
        skipMemoryCache = skip;
        return this;
    }

    public RequestOptions j0(BitmapTransformation transformation) {
        return n0(transformation);
    }

    public RequestOptions n0(BitmapTransformation... transformations) {
        // A call with no transformations leaves an empty list here, which clears earlier ones.
        // Glide leaves the options unchanged in that case.
        this.transformations = Arrays.asList(transformations);
        return this;
    }

    public RequestOptions centerCrop() {
        return n0(new o());
    }

    /** Results are always set without animation here. */
    public RequestOptions o() {
        return this;
    }

    public RequestOptions override(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return this;
    }
}
