// Stand-in for Glide's RequestManager (com.bumptech.glide): starts requests for a context.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Unlike Glide's, this manager follows no lifecycle and pauses or clears nothing.
 */
public class RequestManager {
    final Context context;
    final Glide glide;

    RequestManager(Context context, Glide glide) {
        this.context = context;
        this.glide = glide;
    }

    public RequestBuilder<Drawable> load(Object model) {
        return new RequestBuilder<Drawable>(this, false).load(model);
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(this, true);
    }
}
