package com.dravibex.driver.media.imageutil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class BitmapUtils {

    /**
     * Width and height of the image file, read without decoding its pixels; {0, 0} when it is not
     * an image.
     */
    public static int[] getImageSizeFromPath(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    public static int[] decodeImageSize(File file) {
        return getImageSizeFromPath(file.getPath());
    }

    /**
     * Decodes every sampleSize-th pixel in both directions. Returns null when the file is not an
     * image or memory runs out.
     */
    public static Bitmap decodeSampledBitmap(String path, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(sampleSize, 1);
        try {
            return BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes with the sample size BitmapSampler picks for the requested width and height, so the
     * result is near that size but not scaled exactly to it.
     */
    public static Bitmap decodeScaledBitmap(String path, int width, int height) {
        int[] size = getImageSizeFromPath(path);
        return decodeSampledBitmap(path, BitmapSampler.calculateInSampleSize(size[0], size[1], width, height));
    }
}
