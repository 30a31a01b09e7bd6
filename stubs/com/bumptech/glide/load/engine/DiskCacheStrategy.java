// Stand-in for Glide's DiskCacheStrategy (com.bumptech.glide.load.engine): obfuscated constants
// a = ALL and c = DATA; this stand-in keeps no disk cache.
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    public static final DiskCacheStrategy a = new DiskCacheStrategy();
    public static final DiskCacheStrategy c = new DiskCacheStrategy();

    private DiskCacheStrategy() {
    }
}
