// Stand-in for PhotoPicker's PhotoPreview (obfuscated me.iwf.photopicker.b_2): the builder a_2
// starts PhotoPagerActivity for a result (no preview screen here). Builder: b = setCurrentItem,
// c = setPhotos, d = setShowDeleteButton, e = start.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public class b_2 {
    public static final int REQUEST_CODE = 666;

    public static a_2 a() {
        return new a_2();
    }

    public static class a_2 {
        private final Bundle extras = new Bundle();

        public a_2 b(int currentItem) {
            extras.putInt("current_item", currentItem);
            return this;
        }

        public a_2 c(ArrayList<String> photos) {
            extras.putStringArrayList("photos", photos);
            return this;
        }

        public a_2 d(boolean showDelete) {
            extras.putBoolean("show_delete", showDelete);
            return this;
        }

        public void e(Activity activity) {
            activity.startActivityForResult(new Intent().setClassName(activity, "me.iwf.photopicker.PhotoPagerActivity")
                    .putExtras(extras), REQUEST_CODE);
        }
    }
}
