/*
 * Picks power-free subsampling factors for decoding large images, either from a pixel budget or
 * from a requested width and height. calculateSampleSize reads the image's size from its path and
 * feeds it to calculateSampleSizeByArea. None of the methods return less than 1.
 */
package com.dravibex.driver.media.imageutil;

public class BitmapSampler {

    /**
     * Takes the square root of how many times the image's area exceeds maxPixels, truncated. For
     * example, 4000x3000 with maxPixels 518400 (720*720) gives sqrt(23.15) = 4.81, so 4. Images
     * already under the budget, or with a non-positive side, get 1.
     */
    public static int calculateSampleSizeByArea(int width, int height, int maxPixels) {
        int sampleSize = 1;
        if (width > 0 && height > 0) {
            int sqrt = (int) Math.sqrt((float) (width * height) / maxPixels);
            if (sqrt >= 1) {
                sampleSize = sqrt;
            }
        }
        return sampleSize;
    }

    public static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        if (width > 0 && height > 0) {
            if (reqWidth <= 0 && reqHeight <= 0) {
                return 1;
            }
            // a missing bound is derived from the other one keeping the aspect ratio
            if (reqWidth <= 0) {
                reqWidth = (int) ((float) (width * reqHeight) / height + 0.5f);
            } else if (reqHeight <= 0) {
                reqHeight = (int) ((float) (height * reqWidth) / width + 0.5f);
            }
            if (height > reqHeight || width > reqWidth) {
                int ratio = Math.round((float) height / reqHeight);
                int widthRatio = Math.round((float) width / reqWidth);
                // This keeps the smaller of the two rounded ratios, so the factor is never bigger
                // than either dimension's ratio alone.
                if (ratio >= widthRatio) {
                    ratio = widthRatio;
                }
                if (ratio != 0) {
                    inSampleSize = ratio;
                }
                float totalPixels = width * height;
                float maxPixels = reqWidth * reqHeight * 2;
                // The factor then grows until the decoded pixel count is at most twice the
                // requested area. For 4000x3000 against 1000x750, ratio 4 gives 12,000,000/16 =
                // 750,000, which is under 1,500,000, so it stays 4.
                while (totalPixels / (inSampleSize * inSampleSize) > maxPixels) {
                    inSampleSize++;
                }
            }
        }
        return inSampleSize;
    }

    public static int calculateSampleSize(String path, int maxPixels) {
        int[] size = BitmapUtils.getImageSizeFromPath(path);
        return calculateSampleSizeByArea(size[0], size[1], maxPixels);
    }

}
