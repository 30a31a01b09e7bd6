// Stand-in for Glide's BitmapPool (com.bumptech.glide.load.engine.bitmap_recycle): d is the
// obfuscated get(width, height, config); here each call makes a new bitmap.
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

public interface BitmapPool {
    Bitmap d(int width, int height, Bitmap.Config config);
}
