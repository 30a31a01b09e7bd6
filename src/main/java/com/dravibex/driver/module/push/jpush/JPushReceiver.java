/*
 * Handles JPush broadcasts by matching the intent action against a fixed set of strings. A
 * registration broadcast triggers a push-id upload. Custom messages are forwarded to PushManager2,
 * whether they come from JPush or from an intent whose action is GTPushIntentService's class name.
 * Notification, rich-push and connection events are only logged, as are unknown actions. An
 * exception thrown while reading the extras is caught and printed.
 */
package com.dravibex.driver.module.push.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dravibex.driver.module.push.getui.GTPushIntentService;
import com.dravibex.driver.push.PushIdUploader;
import com.dravibex.driver.push.PushManager2;
import com.dortanor.utils.util.LogUtils;

/**
 * 自定义接收器
 *
 */
public class JPushReceiver extends BroadcastReceiver {


  @Override
  public void onReceive(Context context, Intent intent) {
    try {
      Bundle bundle = intent.getExtras();
      if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
        // The registration id is only logged; uploadPushId takes no argument and does not receive
        // it from here.
        String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
        PushIdUploader.getInstance().uploadPushId();
        LogUtils.e("[MyReceiver] 接收jgPushId : " + regId);
      } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
        LogUtils.d("[MyReceiver] 接收到推送下来的通知的ID: " + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));

      } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
        LogUtils.d("[MyReceiver] 用户点击打开了通知");

      } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
        LogUtils.d("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

      } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
        boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
        LogUtils.d("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);

      } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
        String message = bundle.getString("cn.jpush.android.MESSAGE");
        LogUtils.e("[MyReceiver] 接收到 极光 推送下来的自定义消息: " + message);
        // The message is forwarded without an emptiness check.
        PushManager2.getInstance().onPushMessage(message);
      } else if (GTPushIntentService.class.getName().equals(intent.getAction())) {
        LogUtils.e("[MyReceiver] 接收到 个推 传递的自定义消息");
        // Expects a nested Bundle extra named "bundle" holding the text under KEY_TITLE_CONTENT.
        // If it is absent, the resulting exception is handled by the catch below.
        Bundle bundleB = intent.getBundleExtra("bundle");
        String message = bundleB.getString("KEY_TITLE_CONTENT");
        PushManager2.getInstance().onPushMessage(message);
      } else {
        LogUtils.d("[MyReceiver] Unhandled intent - " + intent.getAction());
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
  }


}
