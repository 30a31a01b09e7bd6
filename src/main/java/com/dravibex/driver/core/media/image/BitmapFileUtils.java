/*
 * Writes a bitmap into the app's image cache as a PNG file. CacheFiles builds the path from the
 * name, ImageFiles creates the file, and compress streams the bitmap into it.
 */
package com.dravibex.driver.core.media.image;

import android.graphics.Bitmap;

import com.dravibex.driver.app.AppApplication;
import com.dravibex.driver.media.imageutil.CacheFiles;
import com.dravibex.driver.media.imageutil.FileType;
import com.dravibex.driver.media.imageutil.ImageFiles;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapFileUtils {

    /**
     * Saves the bitmap as PNG under name in the image cache and returns the file's path, or null
     * when it cannot be written.
     */
    public static String saveBitmap(Bitmap bitmap, String name) {
        // ".png" is appended here, so name should be passed without an extension.
        String path = CacheFiles.createFilePath(AppApplication.getInstance(), name + ".png", FileType.TYPE_IMAGE);
        File file = ImageFiles.createFile(path);
        if (file == null) {
            return null;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ? path : null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
