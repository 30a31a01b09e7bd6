// Stand-in for Glide's Target (com.bumptech.glide.request.target): where a request puts its result.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

public interface Target<R> {
    /**
     * Takes no Transition argument, unlike Glide.
     */
    void onResourceReady(R resource);

    void onLoadFailed(Drawable errorDrawable);
}
