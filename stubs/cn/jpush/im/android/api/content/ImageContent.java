// Stand-in for JMessage (cn.jpush.im.android.api.content): an image file as message body; the
// async factory checks the file and answers on the main thread (no thumbnail is decoded).
package cn.jpush.im.android.api.content;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class ImageContent extends MessageContent {
    private final File file;

    private ImageContent(File file) {
        this.file = file;
    }

    /** No smaller thumbnail is made here: the image file itself. */
    public String getLocalThumbnailPath() {
        return file.getPath();
    }

    public static void createImageContentAsync(final File file, final CreateImageContentCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (file == null || !file.isFile()) {
                callback.gotResult(871309, "Attached file not found.", null);
            } else {
                callback.gotResult(0, "Success", new ImageContent(file));
            }
        });
    }

    public abstract static class CreateImageContentCallback {
        public abstract void gotResult(int responseCode, String responseMessage, ImageContent imageContent);
    }
}
