package com.dravibex.driver.media.imageutil;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/**
 * Paths of the image cache: one folder per FileType under a root set by init.
 */
public class CacheFiles {
    private static String root;

    /**
     * A null root uses the app's external files folder, or its internal one when there is none.
     * Creates the folders of every FileType.
     */
    public static void init(Context context, String rootPath) {
        if (TextUtils.isEmpty(rootPath)) {
            File dir = context.getExternalFilesDir(null);
            rootPath = (dir != null ? dir : context.getFilesDir()).getPath();
        }
        root = rootPath.endsWith("/") ? rootPath : rootPath + "/";
        for (FileType type : FileType.values()) {
            new File(root + type.folder).mkdirs();
        }
    }

    /**
     * The path of name in the folder of type. Requires init to have run.
     */
    public static String getFilePath(String name, FileType type) {
        return root + type.folder + name;
    }

    /**
     * Like getFilePath, but runs init with the default root first if it has not run.
     */
    public static String createFilePath(Context context, String name, FileType type) {
        if (root == null) {
            init(context, null);
        }
        return getFilePath(name, type);
    }
}
