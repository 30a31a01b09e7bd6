/*
 * Creates a notification channel and posts high-priority notifications, checking first that
 * notifications and the target channel are enabled. showSimpleNotification and
 * showNotificationWithViews fill in defaults and end in showNotification, which builds an optional
 * PendingIntent for an activity, returns early through isChannelEnabled and isNotificationEnabled,
 * then builds and posts the notification. On Android O and above the channel passed in must
 * already exist, such as the Push_Message channel made by createDefaultChannel, because its
 * importance is read before posting.
 */
package com.dravibex.driver.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dravibex.driver.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Desc: 通知栏帮助类
 */
public class NotificationHelper {


    /**
     * 创建通知渠道
     */
    @TargetApi(Build.VERSION_CODES.O)
    private static void createChannel(Context context, String channelID, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelID, channelName, importance);
        channel.setShowBadge(false); // 是否在桌面icon右上角展示小圆点
        channel.enableLights(true);
        // Values alternate wait and vibrate durations in milliseconds: wait 1 s, vibrate 2 s, wait
        // 1 s, vibrate 3 s.
        channel.setVibrationPattern(new long[]{1000, 2000, 1000, 3000});
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.setLightColor(Color.BLUE);
        channel.setBypassDnd(true);//可以绕过，请勿打扰模式
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Once a channel id exists, Android keeps its behaviour settings, so calling this again
        // does not reapply the ones set above.
        manager.createNotificationChannel(channel);
    }

    /**
     * 判断通知是否打开
     */
    public static boolean isNotificationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            // 低版本通过反射调用 AppOpsManager.checkOpNoThrow 检查通知权限
            Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            // get reads a static field, so the argument passed to it plays no part in the result.
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            return (Integer) checkOpNoThrowMethod.invoke(appOps, value, context.getApplicationInfo().uid,
                    context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            // Any reflection failure, such as a missing method or field, reports notifications as
            // off.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 判断通知及渠道是否打开，渠道仅在 Android O 及以上判断
     */
    public static Boolean isChannelEnabled(Context context, @NonNull NotificationManager manager, String channelId) {
        // App-wide disabling returns false before any channel is looked up.
        if (!isNotificationEnabled(context)) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = manager.getNotificationChannel(channelId);
            // A channel the user has blocked has IMPORTANCE_NONE; channelId must name a channel
            // that has been created.
            return notificationChannel.getImportance() != NotificationManager.IMPORTANCE_NONE;
        }
        // Below O there are no channels, so the app-wide check decides alone.
        return true;
    }


    public static void createDefaultChannel(Context context) {
        // NotificationChannel exists only from API 26, so older devices get no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(context, "Push_Message", "自定义通知", NotificationManager.IMPORTANCE_HIGH);
        }
    }

    @SuppressLint("WrongConstant")
    public static void showNotification(Context context, @DrawableRes int largeIcon,
                                        @DrawableRes int smallIcon, String contentTitle,
                                        String msgTitle, String msgContent, int msgNumber,
                                        String searchContentTitle, RemoteViews remoteViews,
                                        int notificationId, String channelId, Bundle bundle,
                                        Class<?> targetActivity) {

        // Stays null without targetActivity, in which case the content, delete and full-screen
        // intents are all null.
        PendingIntent pendingIntent = null;
        if (targetActivity != null) {
            Intent intent = new Intent(context, targetActivity);
            if (bundle != null) intent.putExtras(bundle);
            // Every call uses request code 1; PendingIntents match on request code and intent
            // without comparing extras, so calls for the same activity share one PendingIntent.
            pendingIntent = PendingIntent.getActivity(context, 1, intent, 270532608);
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // When notifications or the channel are off, nothing is posted and the caller gets no
        // signal.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !isChannelEnabled(context, manager, channelId))
            return;
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context, channelId);
        } else {
            builder = new NotificationCompat.Builder(context);
        }
        // 0 means no icon was given, so the launcher icon is used; showNotificationWithViews
        // always passes 0 for both icons.
        if (largeIcon == 0) largeIcon = R.mipmap.ic_launcher;
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIcon));
        builder.setChannelId(channelId);// 添加兼容渠道
        if (smallIcon == 0) smallIcon = R.mipmap.ic_launcher;
        builder.setSmallIcon(smallIcon);//设置小图标
        // Empty strings become null so those fields are left unset rather than shown blank.
        builder.setContentText(TextUtils.isEmpty(msgContent) ? null : msgContent);
        builder.setContentTitle(TextUtils.isEmpty(contentTitle) ? null : contentTitle);
        builder.setSubText(TextUtils.isEmpty(msgTitle) ? null : msgTitle);
        builder.setNumber(msgNumber);//显示通知的数量
        builder.setTicker(TextUtils.isEmpty(searchContentTitle) ? "您有一条新的消息" : searchContentTitle);//通知栏显示消息
        builder.setWhen(System.currentTimeMillis());
        builder.setOngoing(true);//设置通知为持续性，false可以消除
        builder.setShowWhen(true);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);//通知优先类型
        builder.setContentIntent(pendingIntent);//设置跳转
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);//设置通知等级
        builder.setFullScreenIntent(pendingIntent, true);//将通知放置为一个全屏Intent
        builder.setAutoCancel(true);//点击后自动清除通知
        builder.setGroupSummary(true);//开启闪灯
        builder.setGroup("Chat_Group");//设置分组
        builder.setDeleteIntent(pendingIntent);//按下清除时的Intent
        builder.setFullScreenIntent(pendingIntent, true);//设置全屏消息
        builder.setContentInfo("大文本");
        builder.setContent(remoteViews);
        builder.setColor(Color.parseColor("#ff0000"));
        // NotificationCompat applies this timeout only on Android O and above.
        builder.setTimeoutAfter(5000);//设置 5 秒后该条通知消失
        Notification notification = builder.build();
        // Posting with an id that is already showing replaces that notification;
        // showSimpleNotification always uses id 0, so each call replaces the previous one.
        manager.notify(notificationId, notification);
    }


    public static void showSimpleNotification(Context context, String title,
                                              String content, Bundle bundle, Class<?> targetActivity) {
        // Uses the Push_Message channel from createDefaultChannel, id 0 and no custom view.
        showNotificationWithViews(context, title, content, null, 0,
                "Push_Message", bundle, targetActivity);
    }

    public static void showNotificationWithViews(Context context, String notificationTitle,
                                                 String content, RemoteViews remoteViews,
                                                 int notificationId, String channelId,
                                                 Bundle bundle, Class<?> targetActivity) {
        // Zero icons fall back to the launcher icon, a null msgTitle leaves no sub text, msgNumber
        // is 0, and a null search title gives the default ticker text.
        showNotification(context, 0, 0, notificationTitle,
                null, content, 0, null, remoteViews, notificationId,
                channelId, bundle, targetActivity);
    }

}
