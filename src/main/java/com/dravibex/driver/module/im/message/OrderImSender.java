/*
 * A single shared instance pushes order status and driver position to a passenger's IM account as
 * a transparent command holding a hand-built JSON string. initSession records the order, the
 * target IM username and the app key. It then sends the current status straight away, but only for
 * some statuses. Repeated calls for the same account are ignored until clear runs. sendOrderStatus
 * replaces the status with 97 when the order is canceled. sendOrderMessage then replaces it with
 * 81 when overrideStatus is set, records the final value in orderStatus, and sends the payload,
 * logging the result.
 */
package com.dravibex.driver.module.im.message;

import android.text.TextUtils;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.amap.api.location.AMapLocation;
import com.dravibex.driver.media.imageutil.ImSessionManager;
import com.dravibex.driver.module.im.callback.ImResultCallback;
import com.dravibex.driver.map.util.LocationHelper;
import com.dortanor.utils.PreferenceHelper;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;

/**
 * Description：订单IM
 */

public class OrderImSender {
    /**
     * Created on the first getInstance call and shared afterwards.
     */
    private static OrderImSender instance;
    /**
     * Stays empty until initSession receives a non-empty phone, so earlier sends go to an empty
     * username.
     */
    private String imUsername = "";
    private String orderId;
    // 是否取消订单
    private boolean canceled = false;
    private boolean ready;
    // 状态
    private int orderStatus;
    /**
     * While true, every outgoing message carries status 81, whatever the caller passed.
     */
    private boolean overrideStatus;
    private String userAccount;
    private String appKey;

    private OrderImSender() {
    }

    public static OrderImSender getInstance() {
        if (instance == null) {
            synchronized (OrderImSender.class) {
                if (instance == null) {
                    instance = new OrderImSender();
                }
            }
        }
        return instance;
    }

    private void sendCurrentStatus() {
        // Only statuses 1, 11, 12 and 21 send on session start. They send the last location from
        // LocationHelper, with amount 0 and waitTime 0.
        switch (orderStatus) {
            case 1:
            case 11:
            case 12:
            case 21:
                AMapLocation  mCurrentLocation = LocationHelper.getInstance().getLocation();
                sendOrderStatus(orderStatus, 0, orderId,
                        mCurrentLocation.getLatitude(),
                        mCurrentLocation.getLongitude(),
                        mCurrentLocation.getBearing(), 0L);
                break;
        }
    }


    private void sendOrderMessage(int status,final double amount,final String orderId, double latitude, double longitude,
                                  double rotate, long waitTime) {

        // The override runs after the cancel mapping. For example, with both canceled and
        // overrideStatus set, 97 becomes 81.
        if (overrideStatus) {
            status = 81;
        }
        // Records the status actually sent, not the requested one.
        setOrderStatus(status);

        final StringBuilder sb = new StringBuilder();

        // Example: status 11, amount 0, orderId "A1", position 30.5/114.3, rotate 90, wait 0 gives
        // {"order":{"status":11,"amount":0.0,"orderId":"A1"},"driver":{"latitude":30.5,"longitude":114.3,"rotate":90.0,"waitTime":0}}.
        sb.append("{ \"order\" :")
                .append("{")
                .append("\"status\":")
                .append(status)
                .append(",\"amount\":")
                .append(amount)
                .append(",\"orderId\":")
                .append("\"")
                .append(orderId)
                .append("\"")
                .append("}")
                .append(",\"driver\":{ \"latitude\" :")
                .append(latitude)
                .append(",\"longitude\":")
                .append(longitude)
                .append(", \"rotate\" :")
                .append(rotate)
                .append(", \"waitTime\" : ")
                .append(waitTime)
                .append("}")
                .append("}");


        JMessageClient.sendSingleTransCommand(imUsername, appKey, sb.toString(), new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
                // The callback only logs the result code and payload, so a failed send is not
                // retried.
                LogUtils.e("send-msg, code: " + i + ",errorMsg: " + s +
                        "\n,cotent: " + sb.toString());
            }
        });
    }

    private void setReady(boolean ready) {
        this.ready = ready;
    }

    public void initSession(String userAccount, String orderId, int status, final String userPhone,String memberImAppKey) {
        LogUtils.e("IM初始化...userPhone" + userPhone+",memberImAppKey"+memberImAppKey);
        // When the same non-empty account calls again, it returns before anything changes, so a
        // new orderId or status is ignored until clear resets userAccount.
        if (!TextUtils.isEmpty(this.userAccount) && this.userAccount.equals(userAccount)) {
            return;
        }

        this.orderStatus = status;

        this.canceled = false;
        setReady(false);
        this.userAccount = userAccount;

        this.orderId = orderId;


        if (ObjectUtils.isNotEmpty(userPhone)) {
            // Drops the first three characters of the phone number. For example, "abc12345"
            // becomes "user12345".
            this.imUsername = "user" + userPhone.substring(3);
        }
        this.appKey = memberImAppKey;

        // Must run after orderStatus and orderId are set, because sendCurrentStatus reads both.
        sendCurrentStatus();
    }

    /**
     * Forgets the held session, so the next initSession starts it again even for the same account.
     */
    public void clear() {
        userAccount = null;
    }

    public boolean isReady() {
        return ready;
    }

    public void loginIm() {
        // Logs in with the phone number stored under the "phone" preference and ignores the
        // result.
        String account = PreferenceHelper.getInstance().getString("phone");
        ImSessionManager.getInstance().login(account, new ImResultCallback() {
            @Override
            public void onResult(int code, String errorMessage) {
            }
        });
    }

    public void sendOrderStatus(int status, final double amount,final String orderId, double latitude, double longitude,
                                double rotate, long waitTime) {
        // A canceled order always sends status 97 in place of the requested one.
        if (canceled) {
            LogUtils.e("order canceled");
            sendOrderMessage(97, amount, orderId, latitude, longitude, rotate, waitTime);
            return;
        }

        sendOrderMessage(status, amount, orderId, latitude, longitude, rotate, waitTime);
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    public void setOrderStatus(int status) {
        orderStatus = status;
    }

    public void setOverrideStatus(boolean overrideStatus) {
        this.overrideStatus = overrideStatus;
    }
}
