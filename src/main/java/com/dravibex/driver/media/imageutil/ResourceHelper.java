/*
 * Looks up resource ids by name at runtime.
 */
package com.dravibex.driver.media.imageutil;

import android.content.Context;

import java.lang.reflect.Field;

public class ResourceHelper {

    public static int getDrawableId(Context context, String name) {
        // getIdentifier returns 0 when no drawable has that name in the application's package.
        return context.getResources().getIdentifier(name, "drawable", context.getApplicationContext().getPackageName());
    }

    /**
     * Scans the public fields of a fixed R$styleable class by reflection for one with exactly this
     * name. It returns its int array, or null when the class or field is missing or any error
     * occurs.
     */
    public static int[] getStyleableAttrs(Context context, String name) {
        try {
            final Class<?> className = Class.forName("com.fenvatia.cydjsj.im.R$styleable");
            final Field[] fields = className.getFields();
            for (final Field field : fields) {
                if (field.getName().equals(name)) {
                    return (int[]) field.get(null);
                }
            }
        } catch (final Throwable e) {
            e.printStackTrace();
        }
        return null;
    }
}
