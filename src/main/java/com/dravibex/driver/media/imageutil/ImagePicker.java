/*
 * Turns the result of a Matisse image selection into cache files ready to send. pickImages starts
 * one ImageProcessTask per selected path. Each task copies the original (when the "original"
 * option was chosen) or compresses it, and also makes a thumbnail. The listener is then called on
 * the main thread with the file and the original flag. Images that fail produce no listener call.
 */
package com.dravibex.driver.media.imageutil;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.dravibex.driver.R;
import com.dravibex.driver.module.im.picker.model.ImageItem;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePicker {
    private static List<ImageItem> parseImages(Intent intent) {
        List<String> paths = Matisse.obtainPathResult(intent);
        List<ImageItem> list = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            ImageItem imageItem = new ImageItem();
            imageItem.setPath(paths.get(i));
            list.add(imageItem);
        }
        return list;
    }

    public static void pickImages(Context context, Intent intent, final OnImageReadyListener listener) {

        // This flag records whether the user chose to send originals, and it decides between
        // copying and compressing for every image in the batch.
        boolean original = Matisse.obtainOriginalState(intent);
        List<ImageItem> parseImages = parseImages(intent);
        // An empty selection shows the error toast and starts no task.
        if (parseImages == null || parseImages.size() <= 0) {
            Toast.makeText(context, R.string.picker_image_error, Toast.LENGTH_LONG).show();
            return;
        }
        for (ImageItem imageItem : parseImages) {
            // The wrapper lets a null listener be passed. Each task then reports through it
            // without a null check of its own.
            new ImageProcessTask(context, original, imageItem,new OnImageReadyListener(){
                @Override
                public void onImageReady(File file, boolean z) {
                    if (listener != null) {
                        listener.onImageReady(file, z);
                    }
                }
            }).execute(new Void[]{});
        }
    }


    public interface OnImageReadyListener {
        public void onImageReady(final File file, boolean z);
    }

    /**
     * Each task handles one image in the background and delivers its result in onPostExecute. A
     * null result means failure and is not forwarded.
     */
    public static class ImageProcessTask extends AsyncTask<Void, Void, File> {
        private Context context;
        private boolean original;
        private ImageItem item;
        private OnImageReadyListener listener;

        public ImageProcessTask(Context context, boolean original, ImageItem imageItem, OnImageReadyListener imageReadyListener) {
            this.context = context;
            this.original = original;
            this.item = imageItem;
            this.listener = imageReadyListener;
        }

        @Override
        protected File doInBackground(Void... voids) {
            String path = item.getPath();
            if (TextUtils.isEmpty(path)) {
                return null;
            }
            if (original) {
                // The cached copy is named after the content's MD5, so picking the same file again
                // maps to the same cache path.
                String name = FileMd5Util.getFileMd5(path) + "." + FileExtensions.getExtension(path);
                String targetPath = CacheFiles.getFilePath(name, FileType.TYPE_IMAGE);
                ImageFiles.copyFile(path, targetPath);
                File file = new File(targetPath);
                // The thumbnail result is ignored, so a failed thumbnail still returns the copied
                // file.
                ImageCompressor.createThumbnail(this.context, file);
                return new File(targetPath);
            } else {
                File sourceFile = new File(path);
                String extension = FileExtensions.getExtension(path);
                File compressToCache = ImageCompressor.compressToCache(this.context, sourceFile, extension);
                if (compressToCache == null) {
                    // doInBackground runs off the main thread, so the toast is posted to the main
                    // looper.
                    new Handler(this.context.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, R.string.picker_image_error, Toast.LENGTH_LONG).show();
                        }
                    });
                    return null;
                }
                ImageCompressor.createThumbnail(this.context, compressToCache);
                return compressToCache;
            }
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            // A null file (empty path or failed compression) skips the listener, so callers only
            // hear about images that succeeded.
            if (file != null && this.listener != null) {
                this.listener.onImageReady(file, original);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }
}
