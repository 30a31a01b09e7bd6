/*
 * Static helpers that read colors, drawables and strings through the application object from
 * Utils.getApp(), so callers pass no Context. Besides resources, they put an EditText cursor at
 * the end, dismiss the keyguard and wake the screen, and turn numeric sender codes into display
 * labels.
 */
package com.dravibex.driver.util;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.PowerManager;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.widget.EditText;

import com.dortanor.utils.util.Utils;

/**
 * 通过一行代码获取应用资源的静态工具方法。
 */
public class AppResourceUtils {

    /** Same as getColor2. */
    public static int getColor(int id) {
        return getColor2(id);
    }

    /** Same as getString2. */
    public static String getString(int id) {
        return getString2(id);
    }

    public static int getColor2(int id) {
        return Utils.getApp().getResources().getColor(id);
    }

    public static Drawable getDrawable2(int id) {
        return Utils.getApp().getResources().getDrawable(id);
    }

    public static String getString2(int id) {
        return Utils.getApp().getString(id);
    }

    public static String getFormattedString(int id,Object... args) {
        // The args fill the placeholders of the resource's format string in order.
        return Utils.getApp().getString(id,args);
    }

    /**
     * 将输入框光标移到最后
     * @param editText
     */
    public static void moveCursorToEnd(EditText editText){
        Editable editable = editText.getText();
        // Selection works on Spannable text; setting it at the length puts the cursor after the
        // last character.
        if (editable instanceof Spannable) {
            Selection.setSelection(editable, editable.length());
        }
    }

    /**
     * 解锁并点亮屏幕
     */
    @SuppressWarnings("deprecation")
    public static void unlockAndWakeScreen(Context context) {
        //解锁
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // Uses the deprecated KeyguardLock API, which the suppression on this method covers.
        KeyguardManager.KeyguardLock unlock = km.newKeyguardLock("unLock");
        unlock.disableKeyguard();
        //点亮屏幕
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Only a screen that is off gets a wake lock; ACQUIRE_CAUSES_WAKEUP turns the screen on at
        // acquire, and the lock is released straight after.
        if (!pm.isScreenOn()) {
            @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_DIM_WAKE_LOCK, "bright");
            wl.acquire();
            wl.release();
        }
    }

    /**
     * 获取发送人称谓
     *
     * @param userType  发送人角色
     * @return
     */
    public static String getSenderName(int userType) {
        // Codes 91 to 96 give the passenger label, 98 gives customer service, and 101 and 102 give
        // system; any other code gives an empty string, never null.
        switch (userType) {
            case 91:
            case 92:
            case 93:
            case 94:
            case 95:
            case 96:
                return "乘客";
            case 98:
                return "客服";
            case 101:
            case 102:
                return "系统";
            default:
                return "";
        }
    }
}
