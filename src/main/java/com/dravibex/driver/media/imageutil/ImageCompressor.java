/*
 * Resizes, rotates by EXIF orientation and re-encodes picked images into cache files.
 * compressToCache makes a size-limited JPEG in the temp cache, and createThumbnail makes a
 * screen-relative thumbnail keyed by the source file name. compressToFile caps the pixel area,
 * while compressToSize fits calculateSize's bounds. Both report success as a Boolean and recycle
 * their bitmaps.
 */
package com.dravibex.driver.media.imageutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.dortanor.utils.util.ScreenUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressor {
    /**
     * For a 1080-pixel-wide screen this is 1080*0.515625 = 556, and getSmallSize below gives
     * 1080*0.2375 = 256.
     */
    public static int getLargeSize(Context context) {
        return (int) (ScreenUtils.getScreenWidth() * 0.515625);
    }

    public static int getSmallSize(Context context) {
        return (int) (ScreenUtils.getScreenWidth() * 0.2375);
    }

    /**
     * Returns null for a non-image extension, when the temp file can't be created, or when
     * compression fails. Otherwise it returns a JPEG at quality 60 with an area of about 720*720
     * pixels.
     */
    public static File compressToCache(Context context, File file, String extension) {
        String path = file.getPath();

        if (!isImageExtension(extension)) {
            return null;
        }
        File outputFile = ImageFiles.createFile(createTempPath(context, FileExtensions.getExtension(path)));
        if (outputFile == null) {
            return null;
        }
        if (!compressToFile(file, outputFile, 720, Bitmap.CompressFormat.JPEG, 60).booleanValue()) {
            return null;
        }
        return outputFile;
    }

    private static String createTempPath(Context context, String extension) {
        return CacheFiles.createFilePath(context, "temp_image_" + TimeStamps.now() + "." + extension, FileType.TYPE_TEMP);
    }

    /**
     * Fits an image into bounds where maxSide limits the longer side and minSide the shorter, and
     * keeps the orientation. For example, 4000x3000 with 556 and 256 gives width 556 and height
     * 3000*556/4000 = 417. A 100x50 image is scaled up so its short side reaches 256, giving
     * 512x256. A non-positive dimension gives a minSide square.
     */
    public static ImageSize calculateSize(float width, float height, float maxSide, float minSide) {
        if (width <= 0.0f || height <= 0.0f) {
            int size = (int) minSide;
            return new ImageSize(size, size);
        }
        boolean portrait = true;
        if (height < width) {
            portrait = false;
            float temp = width;
            width = height;
            height = temp;
        }
        // from here on width is the shorter side and height the longer one
        if (width < minSide) {
            height *= minSide / width;
            if (!(height > maxSide)) {
                maxSide = height;
            }
        } else if (height > maxSide) {
            float scaled = width * (maxSide / height);
            if (!(scaled < minSide)) {
                minSide = scaled;
            }
        } else {
            minSide = width;
            maxSide = height;
        }
        // Once portrait swaps the results back, the returned width is always the shorter side for
        // portrait input and the longer side for landscape input.
        if (portrait) {
            float temp = maxSide;
            maxSide = minSide;
            minSide = temp;
        }
        return new ImageSize((int) maxSide, (int) minSide);
    }

    public static boolean isImageExtension(String extension) {
        // The checks match substrings, so values such as "image/png" or "JPEG" are also accepted.
        extension = extension.toLowerCase();
        return extension.contains("jpg") || extension.contains("jpeg") || extension.toLowerCase().contains("png") || extension.toLowerCase().contains("bmp") || extension.toLowerCase().contains("gif");
    }

    public static String createThumbnail(Context context, File file) {
        String name = file.getName();
        // The thumbnail path depends only on the source file's name, so two sources with the same
        // name share one thumbnail file.
        String thumbPath = CacheFiles.getFilePath(name, FileType.TYPE_THUMB_IMAGE);
        File thumbFile = ImageFiles.createFile(thumbPath);
        if (thumbFile == null) {
            return null;
        }
        if (!compressToSize(file, thumbFile, getLargeSize(context), getSmallSize(context), Bitmap.CompressFormat.JPEG, 60).booleanValue()) {
            // The empty or partial thumbnail file is removed so that a failed attempt leaves no
            // file at thumbPath.
            ImageFiles.deleteFile(thumbPath);
            return null;
        }
        return thumbPath;
    }

    public static Boolean compressToFile(File file, File saveFile, int maxSize, Bitmap.CompressFormat compressFormat, int quality) {
        Boolean bool = false;
        try {
            // The sample size is a truncated square root, so the decoded area can still exceed
            // maxSize squared. The scale step below trims the rest.
            Bitmap bitmap = BitmapUtils.decodeSampledBitmap(file.getPath(), BitmapSampler.calculateSampleSize(file.getAbsolutePath(), maxSize * maxSize));
            if (bitmap == null) {
                return bool;
            }
            // The orientation defaults to 1 when the tag is missing, which getRotation maps to no
            // rotation.
            float rotation = getRotation(new ExifInterface(file.getAbsolutePath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1));
            // This scale brings the area to exactly maxSize squared. For example, a 1000x750
            // decode with maxSize 720 gives sqrt(518400/750000) = 0.831, so about 831x623. Values
            // at or above 1 mean the image is never enlarged.
            float scale = (float) Math.sqrt((float) maxSize * maxSize / ((float) bitmap.getWidth() * bitmap.getHeight()));
            Bitmap scaledBitmap;
            if (rotation == 0.0f && scale >= 1.0f) {
                scaledBitmap = bitmap;
            } else {
                try {
                    Matrix matrix = new Matrix();
                    if (rotation != 0.0f) {
                        matrix.postRotate(rotation);
                    }
                    if (scale < 1.0f) {
                        matrix.postScale(scale, scale);
                    }
                    scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                } catch (OutOfMemoryError oom) {
                    // not enough memory to transform, save the decoded bitmap as it is
                    BufferedOutputStream fallbackStream = new BufferedOutputStream(new FileOutputStream(saveFile));
                    // In this fallback the saved image is neither rotated nor scaled, yet the
                    // method still returns true.
                    bitmap.compress(compressFormat, quality, fallbackStream);
                    fallbackStream.flush();
                    fallbackStream.close();
                    bool = true;
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    return bool;
                }
            }
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(saveFile));
            scaledBitmap.compress(compressFormat, quality, bufferedOutputStream);
            bufferedOutputStream.flush();
            bufferedOutputStream.close();
            bool = true;
            // scaledBitmap can be the same object as bitmap when nothing was transformed. The
            // isRecycled check then keeps it from being recycled twice.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            if (!scaledBitmap.isRecycled()) {
                scaledBitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return bool;
    }

    public static Boolean compressToSize(File inputImageFile, File outputFile, int maxWidth, int maxHeight, Bitmap.CompressFormat compressFormat, int quality) {
        Boolean bool = false;
        BufferedOutputStream bufferedOutputStream = null;
        Bitmap decoded = null;
        Bitmap bitmap = null;
        try {
            int[] imageSize = BitmapUtils.decodeImageSize(inputImageFile);
            // maxWidth acts as the bound on the longer side and maxHeight as the bound on the
            // shorter one.
            ImageSize calculateSize = calculateSize((float) imageSize[0], (float) imageSize[1], (float) maxWidth, (float) maxHeight);
            decoded = BitmapUtils.decodeScaledBitmap(inputImageFile.getPath(), calculateSize.width, calculateSize.height);
            float rotation = getRotation(new ExifInterface(inputImageFile.getAbsolutePath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1));
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            float scale;
            if ((decoded.getWidth() < maxHeight || decoded.getHeight() > maxWidth || decoded.getWidth() < maxHeight || decoded.getHeight() > maxWidth) && (decoded.getWidth() != calculateSize.width || decoded.getHeight() != calculateSize.height)) {
                // For a decode whose aspect differs from the target, this takes the larger of the
                // two ratios and narrows the source region in the other dimension. For example, a
                // 1000x500 decode with a 556x417 target gives heightScale 0.834, a 666x500 region
                // from the top-left corner, and about 555x417 output.
                scale = (float) calculateSize.width / decoded.getWidth();
                float heightScale = (float) calculateSize.height / decoded.getHeight();
                if (scale < heightScale) {
                    calculateSize.width = (int) (calculateSize.width / heightScale);
                    calculateSize.height = decoded.getHeight();
                    scale = heightScale;
                } else {
                    calculateSize.height = (int) (calculateSize.height / scale);
                    calculateSize.width = decoded.getWidth();
                }
            } else {
                scale = 1.0f;
            }
            matrix.postScale(scale, scale);
            // In this case decoded itself is encoded, so the finally block sees one object in both
            // variables and recycles it once.
            if (rotation == 0.0f && scale == 1.0f) {
                bitmap = decoded;
            } else {
                // The width and height here are the size of the source region taken from decoded,
                // before the matrix rotates and scales it.
                bitmap = Bitmap.createBitmap(decoded, 0, 0, calculateSize.width, calculateSize.height, matrix, true);
            }
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(outputFile));
            bitmap.compress(compressFormat, quality, bufferedOutputStream);
            bufferedOutputStream.flush();
            bool = true;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (decoded != null && !decoded.isRecycled()) {
                decoded.recycle();
            }
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        return bool;
    }

    public static float getRotation(int orientation) {
        // These are the EXIF orientation values for 90, 180 and 270 degrees clockwise. Any other
        // value, including the mirrored ones, means no rotation.
        return orientation == 6 ? 90.0f : orientation == 3 ? 180.0f : orientation == 8 ? 270.0f : 0.0f;
    }

    /**
     * The fields are mutable, and compressToSize overwrites them when it adjusts the source
     * region.
     */
    public static class ImageSize {
        public int height = 0;
        public int width = 0;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

}
