package com.dravibex.driver.media.imageutil;

public class FileExtensions {

    /**
     * The text after the last dot, e.g. "a/b.c.jpg" gives "jpg". No dot, or a trailing dot, gives "".
     */
    public static String getExtension(String path) {
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        return dot > -1 && dot < path.length() - 1 ? path.substring(dot + 1) : "";
    }
}
