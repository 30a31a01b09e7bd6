/*
 * Returns the single fixed picture file, pic.jpg in the app's private files directory, so every
 * caller shares one path.
 */
package com.dravibex.driver.module.register.ocr;

import android.content.Context;

import java.io.File;

public class PhotoFileHelper {

    public static File getPicFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }

}
