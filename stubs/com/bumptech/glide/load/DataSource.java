// Stand-in for Glide's DataSource (com.bumptech.glide.load): where a loaded resource came from.
package com.bumptech.glide.load;

public enum DataSource {
    LOCAL, MEMORY_CACHE
}
