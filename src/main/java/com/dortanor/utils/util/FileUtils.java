/*
 * Turns a path string into a File without touching the file system.
 */
package com.dortanor.utils.util;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Null for a null or blank path; the file need not exist.
     */
    public static File getFileByPath(String filePath) {
        // trim also rejects whitespace-only input such as "   ".
        return filePath == null || filePath.trim().isEmpty() ? null : new File(filePath);
    }
}
