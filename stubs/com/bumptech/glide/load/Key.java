// Stand-in for Glide's Key (com.bumptech.glide.load): identifies a transformation in cache keys; there is no
// disk cache here, so nothing reads the key.
package com.bumptech.glide.load;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
    Charset CHARSET = Charset.forName("UTF-8");

    default void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
