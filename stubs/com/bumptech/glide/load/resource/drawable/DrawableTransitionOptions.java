// Stand-in for Glide's DrawableTransitionOptions (com.bumptech.glide.load.resource.drawable): the
// cross-fade request option; results are set without fading here.
package com.bumptech.glide.load.resource.drawable;

public class DrawableTransitionOptions {
    public static DrawableTransitionOptions withCrossFade(int duration) {
        // The duration is ignored, unlike Glide.
        return new DrawableTransitionOptions();
    }
}
