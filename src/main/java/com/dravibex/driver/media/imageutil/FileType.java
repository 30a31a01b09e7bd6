package com.dravibex.driver.media.imageutil;

/**
 * The cache folders CacheFiles keeps files in, one sub-folder each.
 */
public enum FileType {
    TYPE_IMAGE("image/"),
    TYPE_THUMB_IMAGE("thumb/"),
    TYPE_TEMP("temp/");

    final String folder;

    FileType(String folder) {
        this.folder = folder;
    }
}
