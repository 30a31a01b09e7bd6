/*
 * Turns raw push JSON into actions. onPushMessage defers pushes that arrive just after app start,
 * parses the rest, drops repeats by the unique id recorded through PushEntity, and hands new ones
 * to dispatchPush. Order pushes (types 1 and 2) either open TakeOrderActivity, by notification
 * when the app is in the background, or wait in mPushBeans while that activity is in the stack.
 * Other listed types are re-posted as EventBus events. The singleton registers itself on EventBus,
 * and each TaskInfo event with code 7 releases the oldest queued order.
 */
package com.dravibex.driver.push;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dravibex.driver.app.AppApplication;
import com.dravibex.driver.common.event.NewSysMsgEvent;
import com.dravibex.driver.model.push.PushEnvelope;
import com.dravibex.driver.model.push.PushHolder;
import com.dravibex.driver.model.push.PushRecord;
import com.dravibex.driver.model.task.PushRequest;
import com.dravibex.driver.model.task.TaskInfo;
import com.dravibex.driver.data.database.bean.PushEntity;
import com.dravibex.driver.data.entity.PushBean;
import com.dravibex.driver.module.order.TakeOrderActivity;
import com.dravibex.driver.util.AppResourceUtils;
import com.dravibex.driver.util.NotificationHelper;
import com.dortanor.utils.util.ActivityUtils;
import com.dortanor.utils.util.LogUtils;

import f.a.l_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PushManager2 {

    private static PushManager2 sInstance;
    /**
     * Waiting order pushes. They are only ever appended, so index 0 is the oldest.
     */
    private final List<PushBean> mPushBeans = new ArrayList<>();

    private PushManager2() {
        new ArrayList<>();
        // Registering here is what lets onEndDispatchMsgEvent receive TaskInfo events.
        EventBus.getDefault().register(this);

    }

    private boolean isQueueEmpty() {
        return mPushBeans.isEmpty();
    }

    private void addPushBean(long currentTimeMillis, PushBean bean) {
        if (bean != null) {
            synchronized (mPushBeans) {
                mPushBeans.add(bean);
            }
        }
    }

    private int getQueueSize() {
        return mPushBeans.size();
    }

    private boolean isAppJustStarted() {
        // A push at start + 2500 ms counts as just started; one at start + 3000 ms does not.
        return System.currentTimeMillis() - AppApplication.getStartTime() < 3 * 1000;
    }

    public static PushManager2 getInstance() {
        if (sInstance == null) {
            synchronized (PushManager2.class) {
                if (sInstance == null) {
                    sInstance = new PushManager2();
                }
            }
        }
        return sInstance;
    }

    private PushBean getPushBeanAt(int index) {
        // A negative index gives null, but an index past the end still throws from List.get.
        if (index > -1) {
            synchronized (mPushBeans) {
                return mPushBeans.get(index);
            }
        }
        return null;
    }

    private void dispatchPush(PushBean pushBean) {

        switch (pushBean.getPushType()) {
            case 1:
            case 2:
                LogUtils.e("收到新的消息 ");
                // While TakeOrderActivity is anywhere in the stack, new orders wait in the queue
                // instead of opening a second page.
                if (ActivityUtils.isActivityExistsInStack(TakeOrderActivity.class)) {
                    LogUtils.e("TakeOrderActivity在前台接收到新的消息，添加集合 ");
                    addPushBean(System.currentTimeMillis(), pushBean);
                } else {
                    startTakeOrder(pushBean);
                }
                break;
            // From here on, types are only re-posted as events for subscribers elsewhere. Unlisted
            // types are dropped.
            case 17:
                EventBus.getDefault().post(new PushHolder(pushBean));
                break;
            case 18:
            case 19:
                EventBus.getDefault().post(new PushRecord(pushBean));
                break;
            case 16:
                EventBus.getDefault().post(new NewSysMsgEvent());
                break;
            case 113:
                EventBus.getDefault().post(new TaskInfo(1, pushBean.getContent()));
                break;
            case 114:
                EventBus.getDefault().post(new TaskInfo(4, pushBean.getContent()));
                break;
            case 115:
                EventBus.getDefault().post(new TaskInfo(5, pushBean.getContent()));
                break;
            case 13:
                EventBus.getDefault().post(new PushEnvelope(pushBean));
                break;

            case 14:
                EventBus.getDefault().post(new PushRequest(pushBean));
                break;
            default:
                break;
        }

    }

    private void removeQueuedPush(PushBean bean) {
        if (mPushBeans.contains(bean)) {
            synchronized (mPushBeans) {
                LogUtils.e("根据对象移除 ");
                mPushBeans.remove(bean);
            }
        }
    }

    private boolean removeQueuedPushByOrderId(long orderId) {
        if (!isQueueEmpty() && getQueueSize() > 0) {
            for (PushBean bean : mPushBeans) {
                // A queued push with the incoming push's order id is removed and true is returned,
                // so onPushMessage dispatches nothing. For example, a queue holding order 7 plus a
                // new push for order 7 leaves the queue empty. Returning right after the removal
                // stops the loop before the iterator advances again.
                if (bean.getOrderId() == orderId) {
                    LogUtils.e("有相同ID，移除队列 " + bean.getOrderId());
                    synchronized (mPushBeans) {
                        mPushBeans.remove(bean);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 该UniqueId是否已处理过
     */
    private boolean isAlreadyPushed(PushBean pushBean) {
        // Checks the unique id against those saved by PushEntity.insertPushId, so a repeated push
        // is handled once.
        boolean hasId = PushEntity.hasPushId(pushBean.getUniquelyId());

        if (hasId) {
            LogUtils.e("已推送过该条信息，不继续处理: " + "");
            return true;
        }

        return false;

    }

    private void startTakeOrder(PushBean pushBean) {

        // The screen is woken for every order shown, whichever way it is then opened.
        AppResourceUtils.unlockAndWakeScreen(AppApplication.getInstance());

        if (TakeOrderActivity.isAppInBackground(AppApplication.getInstance().getApplicationContext())) {
            openTakeOrderPage(pushBean);
        } else {
            TakeOrderActivity.start(ActivityUtils.getTopActivity(), pushBean);
        }
        // Either way the push then leaves the queue.
        if (!isQueueEmpty()) {
            // For a push coming straight from dispatchPush this finds nothing. It matters when
            // dispatchQueuedPush passes the queue head.
            removeQueuedPush(pushBean);
        }
    }


    @SuppressLint("CheckResult")
    public void onPushMessage(String content) { // 收到推送后
        if (TextUtils.isEmpty(content)) {
            return;
        }

        // Early content is fed back to onPushMessage 8 seconds later. Since 8 s is past the 3 s
        // window, the second pass goes on to parsing.
        if (isAppJustStarted()) {
            l_2.just(content).delay(8, TimeUnit.SECONDS)
                    .subscribeOn(f.a.f0.a_2.b())
                    .observeOn(f.a.x.c.a_2.a())
                    .subscribe(s -> handleDelayedPush(content, s));
            return;
        }

        LogUtils.e("收到后台推送: " + content);

        try {
            // Malformed JSON throws and ends up in the catch below, where it is only logged.
            PushBean bean = new Gson().fromJson(content, PushBean.class);

            if (bean == null) {
                return;
            }

            // 已处理过的不处理
            if (isAlreadyPushed(bean)) {
                return;
            }
            // 记录该pushId
            PushEntity.insertPushId(bean);

            if (removeQueuedPushByOrderId(bean.getOrderId())) {
                return;
            }

            dispatchPush(bean);
        } catch (Exception e) {
            LogUtils.i(e.getMessage());
        }
    }

    /**
     * 延迟8秒后处理
     */
    private void handleDelayedPush(String content, String s) throws Exception {
        LogUtils.e("延迟至8秒后处理: " + content);
        // Re-entering runs every check again, including the start-time check.
        onPushMessage(content);
    }


    public void openTakeOrderPage(PushBean pushBean) {
        Bundle mBundle = new Bundle();
        // The push goes as a Parcelable under PARM_PUSH_DATA in the bundle given to
        // NotificationHelper, with TakeOrderActivity as the target.
        mBundle.putParcelable("PARM_PUSH_DATA", pushBean);
        NotificationHelper.showSimpleNotification(AppApplication.getInstance().getApplicationContext(), "实时订单", "您有一个新的订单", mBundle, TakeOrderActivity.class);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEndDispatchMsgEvent(TaskInfo messageEvent) {
        LogUtils.e("onEndDispatchMsgEvent " + messageEvent.getCode());
        // Only code 7 releases a queued order. Codes 1, 4 and 5, posted by dispatchPush, are only
        // logged here.
        if (messageEvent.getCode() == 7) {
            dispatchQueuedPush();
        }
    }


    private void dispatchQueuedPush() {
        // Each code-7 event releases at most one order, whatever the queue length.
        if (!isQueueEmpty() && getQueueSize() >0) {
            LogUtils.e("======数据队列长度====== "+getQueueSize());
            // Takes the oldest push. startTakeOrder removes it from the queue.
            PushBean pushBean = getPushBeanAt(0);
            startTakeOrder(pushBean);
        }
    }
}
