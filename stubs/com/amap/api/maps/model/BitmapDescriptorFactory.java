// Stand-in for AMap maps SDK (com.amap.api.maps.model.BitmapDescriptorFactory): wraps a bitmap, or
// decodes a drawable resource with the application's resources.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor fromResource(int resId) {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return fromBitmap(BitmapFactory.decodeResource(app.getResources(), resId));
        } catch (Exception e) {
            return null;
        }
    }
}
