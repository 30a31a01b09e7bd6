// Stand-in for PhotoPicker (obfuscated me.iwf.photopicker.a_2): the builder a_3 starts
// PhotoPickerActivity for a result (no picker screen here); the picked paths come back under
// "SELECTED_PHOTOS". Builder: b = setPhotoCount, c = setPreviewEnabled, d = setSelected,
// e = setShowCamera, f = start.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public class a_2 {
    public static final int REQUEST_CODE = 233;

    public static a_3 a() {
        return new a_3();
    }

    public static class a_3 {
        private final Bundle extras = new Bundle();

        public a_3 b(int photoCount) {
            extras.putInt("MAX_COUNT", photoCount);
            return this;
        }

        public a_3 c(boolean previewEnabled) {
            extras.putBoolean("PREVIEW_ENABLED", previewEnabled);
            return this;
        }

        public a_3 d(ArrayList<String> selected) {
            extras.putStringArrayList("ORIGINAL_PHOTOS", selected);
            return this;
        }

        public a_3 e(boolean showCamera) {
            extras.putBoolean("SHOW_CAMERA", showCamera);
            return this;
        }

        public void f(Activity activity) {
            activity.startActivityForResult(new Intent().setClassName(activity, "me.iwf.photopicker.PhotoPickerActivity")
                    .putExtras(extras), REQUEST_CODE);
        }
    }
}
