/*
 * Image file helpers for the chat. It builds a timestamped JPEG path through CacheFiles, decodes a
 * stream that is always closed afterwards, and writes a bitmap to a path as JPEG. saveImage gets
 * its file from ImageFiles, and with recycle set it recycles the bitmap in finally.
 */
package com.dravibex.driver.base.im.media.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dravibex.driver.media.imageutil.CacheFiles;
import com.dravibex.driver.media.imageutil.FileType;
import com.dravibex.driver.media.imageutil.ImageFiles;
import com.dravibex.driver.media.imageutil.TimeStamps;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves pictures taken for the chat into the image cache.
 */
public class ImageFileUtils {

    /**
     * A new JPEG path in the image cache, named by the current time.
     */
    public static String createImagePath(Context context) {
        return CacheFiles.createFilePath(context, "IMG_" + TimeStamps.now() + ".jpg", FileType.TYPE_IMAGE);
    }

    /**
     * Decodes the stream and closes it. Returns null when it holds no image.
     */
    public static Bitmap decodeStream(InputStream in) {
        try {
            // BitmapFactory returns null instead of throwing for data it cannot decode. The
            // finally closes the stream either way, so callers must not reuse it.
            return BitmapFactory.decodeStream(in);
        } finally {
            try {
                // A failure while closing is swallowed, so it never replaces the decoded result.
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG at full quality, recycling it afterwards when recycle is set.
     * Returns false for a null bitmap or when the file cannot be written.
     */
    public static boolean saveImage(String path, Bitmap bitmap, boolean recycle) {
        // A null result from ImageFiles.createFile counts as an unwritable path.
        File file = ImageFiles.createFile(path);
        if (bitmap == null || file == null) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // 100 is the highest JPEG quality. compress returning false becomes the result, and
            // try-with-resources closes the stream before finally runs.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // This runs on success and on failure, so with recycle set the caller's bitmap cannot
            // be drawn after this call. A bitmap already recycled is skipped.
            if (recycle && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }
}
