/*
 * Receives Getui push callbacks and passes them into the app's own push handling. A transmitted
 * message is first acknowledged to Getui with a feedback code. Its payload is then decoded to text
 * and handed to PushManager2 unless it is null or empty. A new client id is stored in preferences
 * before PushIdUploader is asked to upload; the remaining callbacks are empty.
 */
package com.dravibex.driver.module.push.getui;

import android.content.Context;
import android.text.TextUtils;

import com.dravibex.driver.push.PushIdUploader;
import com.dravibex.driver.push.PushManager2;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.dortanor.utils.PreferenceHelper;
import com.dortanor.utils.util.LogUtils;

public class GTPushIntentService extends GTIntentService {


  @Override
  public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
    String taskId = gtTransmitMessage.getTaskId();
    String messageid = gtTransmitMessage.getMessageId();
    byte[] payload = gtTransmitMessage.getPayload();
    // Feedback is sent before the payload is checked, so a message with no payload is still
    // acknowledged.
    PushManager.getInstance().sendFeedbackMessage(context, taskId, messageid, 90001);

    LogUtils.e("个推消息...");
    if (payload == null) {
      LogUtils.i("receiver payload = null");
    } else {
      // Decodes the bytes with the platform default charset.
      String data = new String(payload);
      if (!TextUtils.isEmpty(data)){
        PushManager2.getInstance().onPushMessage(data);
      }
    }
  }

  @Override
  public void onReceiveClientId(Context context, String clientid) {
    LogUtils.e("onReceiveClientId -> gtPushId = " + clientid);

    PreferenceHelper.getInstance().put("KEY_GTPUSH_CLIENT_ID", clientid);
    // uploadPushId takes no argument, so the new id is not passed to it here; it has only been
    // saved to preferences just above.
    PushIdUploader.getInstance().uploadPushId();
  }

  @Override
  public void onReceiveOnlineState(Context context, boolean b) {

  }

  @Override
  public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

  }


  @Override
  public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

  }

  @Override
  public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

  }


  @Override
  public void onReceiveServicePid(Context context, int i) {
  }
}
