/*
 * Shows one order to the driver and drives its remaining steps. The order id from the launch
 * bundle feeds viewModel.loadOrderAllDetail, and each successful load stores the result in
 * orderDetails and repaints the screen through bindOrderDetails. Click handlers open complaint,
 * cost, chat and call screens, or ask the view model to start, finish, settle or cancel the order.
 * The view model answers through the LiveData observed in initViewObservable. EventBus pushes,
 * complaint submissions and payment results trigger fresh loads, while IM events only refresh the
 * unread badge on the chat icon.
 */
package com.dravibex.driver.module.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.model.Conversation;

import com.allen.library.SuperTextView;
import com.amap.api.location.AMapLocation;
import com.dravibex.driver.R;
import com.dravibex.driver.app.AppApplication;
import com.dravibex.driver.common.dialog.DriverDialogManager;
import com.dravibex.driver.common.popup.DriverPayPopup2;
import com.dravibex.driver.common.event.ComplaintSubmitEvent;
import com.dravibex.driver.model.push.PushEnvelope;
import com.dravibex.driver.model.pair.IntPair;
import com.dravibex.driver.module.im.callback.ImResultCallback;
import com.dravibex.driver.media.imageutil.ImSessionManager;
import com.dravibex.driver.map.util.LocationHelper;
import com.dravibex.driver.core.pay.AlipayHelper;
import com.dravibex.driver.core.pay.AlipayResultListener;
import com.dravibex.driver.speech.SpeechController;
import com.dravibex.driver.data.entity.AccountBalanceBean;
import com.dravibex.driver.data.entity.OrderAllDetailBean;
import com.dravibex.driver.data.entity.PayBean;
import com.dravibex.driver.data.entity.PushBean;
import com.dravibex.driver.data.entity.UnfinishedOrderBean;
import com.dravibex.driver.data.entity.UnfinishedOrderItemBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseObserver;
import com.dravibex.driver.databinding.OrderDetailBinding;
import com.dravibex.driver.module.complaint.ComplaintActivity;
import com.dravibex.driver.module.im.ChatActivity;
import com.dravibex.driver.module.im.message.OrderImSender;
import com.dravibex.driver.module.my.advice.ComplaintsDetailsActivity;
import com.dravibex.driver.util.AppResourceUtils;
import com.dravibex.driver.util.FormatUtils;
import com.dravibex.driver.image.ImageLoader;
import com.dravibex.driver.wxapi.pay.WxPayHelper;
import com.hjq.toast.ToastUtils;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.PreferenceHelper;
import com.dortanor.utils.util.ActivityUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.fenvatia.dialog.CommonDialog;
import com.zhouyou.http.model.ApiResult;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

import q.rorbin.badgeview.QBadgeView;

/**
 * Built on the mvvmhabit BaseActivity, which supplies the binding (OrderDetailBinding) and
 * viewModel (OrderDetailsActivityVM) fields that every method here uses.
 */
public class OrderDetailsActivity extends BaseActivity<OrderDetailBinding, OrderDetailsActivityVM> {

    /**
     * Set from the launch bundle in n0 and used for every reload and for matching entries in the
     * trip order list; it stays 0 when the key is missing.
     */
    private long orderId;


    /**
     * Last successfully loaded detail. It is null until the first load succeeds, yet many
     * listeners and observers dereference it, and the orderStatus observer updates its status in
     * place.
     */
    private OrderAllDetailBean orderDetails;
    /**
     * Created in initData and released in onDestroy; the call, cancel, hotline and timeout dialogs
     * all go through it.
     */
    private DriverDialogManager actionDialog;
    /**
     * Set only by initConversation, so it stays null for orders that never get IM, and every IM
     * handler and badge refresh checks it first.
     */
    private Conversation conversation;
    /**
     * Created lazily in updateUnreadBadge the first time the chat icon is not GONE, and reused
     * after that.
     */
    private QBadgeView unreadBadge;
    /**
     * Copied from getAutcalPassengerPhone on each bind; the non-express call button refuses to
     * dial while it is empty.
     */
    private String passengerPhone;

    /**
     * Holds the most recent popup from showPayPopup. It is replaced on each call, and onDestroy
     * calls l() on it when v() is true.
     */
    private DriverPayPopup2 payPopup;


    @Override
    public void initData() {
        // The EventBus registration here pairs with the unregister in onDestroy, and the dialog
        // manager must exist before any click listener can run.
        super.initData();
        EventBus.getDefault().register(this);
        actionDialog = new DriverDialogManager(this);
        // First detail load; the result arrives through orderAllDetailLiveData and ends in
        // bindOrderDetails.
        viewModel.loadOrderAllDetail(orderId);
        initViewListeners();
    }

    @Override
    protected void initViewListeners() {
        super.initViewListeners();
        // Returning false leaves the long press unconsumed.
        binding.ivIcon3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });

        // Expects orderDetails to be loaded, since it reads the big type and area without a null
        // check; the complaint screen gets form type 2.
        binding.stvTop.S(new SuperTextView.w() {
            @Override
            public void a(SuperTextView superTextView) {
                Bundle param = new Bundle();
                param.putLong("PARM_ORDER_ID", orderId);
                param.putInt("PARM_BIGTYPE_ID", orderDetails.getBigTypeId());
                param.putString("PARM_AREA_ID", orderDetails.getAreaId());
                param.putInt("PARM_FORM_TYPE", 2);
                startActivity(ComplaintActivity.class, param);
            }
        });
        // Opens the cost breakdown with the id, area and big type of the loaded order.
        binding.clSection1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ObjectUtils.isNotEmpty(orderId)) {
                    Bundle param = new Bundle();
                    param.putLong("PARM_ORDER_ID", orderId);
                    param.putString("PARM_AREA_ID", orderDetails.getAreaId());
                    param.putInt("PARM_BIGTYPE_ID", orderDetails.getBigTypeId());
                    startActivity(OrderCostDetailsActivity.class, param);
                }
            }
        });

        // The hotline call does not read the order, so it works before any detail load finishes.
        binding.stvBottom.S(new SuperTextView.w() {
            @Override
            public void a(SuperTextView superTextView) {
                actionDialog.callServiceHotline();
            }
        });

        // Call button. Orders of big type 8 go through actionDialog with both the member and
        // addressee phones; other types dial passengerPhone.
        binding.ivIcon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != orderDetails) {
                    if (orderDetails.getBigTypeId() == 8) {
                        // For big type 8, a "Y" from getIsGTOneDay shows the timeout dialog
                        // instead of offering any call.
                        if (TextUtils.equals("Y", orderDetails.getIsGTOneDay())) {
                            actionDialog.showTripTimeoutDialog();
                        } else {
                            // The third argument is true only for status 21 to 72 inclusive; for
                            // example, status 41 passes true and status 11 passes false.
                            if (orderDetails.getStatus() >= 21 && orderDetails.getStatus() <= 72) {
                                actionDialog.showPhoneCallConfirm(orderDetails.getMemberPhone(), orderDetails.getAddresseePhone(), true);
                            } else {
                                actionDialog.showPhoneCallConfirm(orderDetails.getMemberPhone(), orderDetails.getAddresseePhone(), false);
                            }
                        }
                    } else {
                        // Uses the phone captured by the last bind; an empty value shows a toast
                        // and stops before any dialog opens.
                        if (TextUtils.isEmpty(passengerPhone)) {
                            ToastUtils.show(R.string.hmwk);
                            return;
                        }
                        actionDialog.showCallDialog(passengerPhone);
                    }
                }
            }
        });

        binding.stvMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ObjectUtils.isNotEmpty(orderDetails)) {
                    // A complain flag of "Y" opens the existing complaint by its id; anything else
                    // opens a new complaint form. Both use form type 1, unlike the form type 2
                    // used by stvTop.
                    if (orderDetails.getIsComplainFlag().equals("Y")) {
                        Bundle param = new Bundle();
                        param.putString("PARM_COMPLAINTS_DETAILS_ID", orderDetails.getComplainId());
                        param.putInt("PARM_FORM_TYPE", 1);
                        startActivity(ComplaintsDetailsActivity.class, param);
                    } else {
                        Bundle param = new Bundle();
                        param.putLong("PARM_ORDER_ID", orderDetails.getOrderId());
                        param.putString("PARM_AREA_ID", orderDetails.getAreaId());
                        param.putInt("PARM_FORM_TYPE", 1);
                        param.putInt("PARM_BIGTYPE_ID", orderDetails.getBigTypeId());
                        startActivity(ComplaintActivity.class, param);
                    }
                }
            }
        });

        // Calls pressForMoney2 for this order; only success is observed, and it shows the toast in
        // the pressForMoneyLiveData observer.
        binding.tvLabel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.pressForMoney2(orderId);
            }
        });


        // Starts the payment chain: the balance load, then the pay popup from
        // accountBalanceLiveData, then settleOrder, whose answer is handled by the payLiveData
        // observer.
        binding.tvValue8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.loadAccountBalance();
            }
        });

        // For big type 8 this fetches cancellation info, which comes back through cancelDetailText
        // and opens the cancel dialog. Other types open a complaint with form type 2.
        binding.stvTop.S(new SuperTextView.w() {
            @Override
            public void a(SuperTextView superTextView) {
                if (ObjectUtils.isNotEmpty(orderDetails)) {
                    if (orderDetails.getBigTypeId() == 8) {
                        viewModel.loadBeforeCancelInfo(String.valueOf(orderDetails.getOrderId()));
                    } else {
                        Bundle param = new Bundle();
                        param.putLong("PARM_ORDER_ID", orderDetails.getOrderId());
                        param.putString("PARM_AREA_ID", orderDetails.getAreaId());
                        param.putInt("PARM_FORM_TYPE", 2);
                        param.putInt("PARM_BIGTYPE_ID", orderDetails.getBigTypeId());
                        startActivity(ComplaintActivity.class, param);
                    }
                }
            }
        });

        // Chat button. It logs in to IM with the phone stored in preferences before opening chat,
        // and the callback decides what follows.
        binding.ivIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone comes from preferences under the key "phone", not from the order.
                String phone = PreferenceHelper.getInstance().getString("phone");
                ImSessionManager.getInstance().login(phone, new ImResultCallback() {
                    @Override
                    public void onResult(int status, String desc) {
                        // On status 0, the badge and the conversation's unread count are cleared
                        // before ChatActivity opens, so no stale count shows on return. Nothing
                        // happens if orderDetails is still null.
                        if (0 == status) {
                            if (orderDetails != null) {

                                updateUnreadBadge(0);
                                if (conversation != null) {
                                    conversation.setUnReadMessageCnt(0);
                                }
                                // The target id is "user" followed by the member phone minus its
                                // first three characters; for example, a value of "ABC98765"
                                // becomes "user98765". initConversation builds the same id, so
                                // chat and the badge refer to one conversation.
                                String targetId = new StringBuilder().append("user").append(orderDetails.getMemberPhone().substring(3)).toString();
                                Bundle parm = new Bundle();
                                parm.putString("PARAM_TARGET_APP_ID", targetId);
                                parm.putString("PARAM_TARGET_APP_KEY", orderDetails.getImKey());
                                parm.putString("PARAM_USERPORTRAIT", orderDetails.getMemberHeadPortrait());
                                startActivity(ChatActivity.class, parm);
                            }
                        } else if (871308 == status) {
                            // Status 871308 re-runs ImSessionManager.init with the application and
                            // shows a busy toast; any other non-zero status shows the description
                            // it came with.
                            ImSessionManager.getInstance().init(AppApplication.getInstance());
                            ToastUtils.show(R.string.The_system_is_busy_please_try_again_later);
                        } else {
                            ToastUtils.show(desc);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void n0(Bundle bundle) {
        // Bundle.getLong returns 0 when PARM_ORDER_ID is absent, so a missing extra loads order 0.
        orderId = bundle.getLong("PARM_ORDER_ID");
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        binding.includeTitle.titleBar.setTitle(R.string.ddxx);
        // The left click closes the screen; title and right clicks are ignored.
        binding.includeTitle.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down in order: dialog manager, then the popup (l() when v() is true), then the IM
        // receiver and EventBus. This matches the registrations in initConversation and initData.
        // The IM unregister runs even when initConversation never did.
        if (actionDialog != null) {
            actionDialog.release();
        }
        if (payPopup != null && payPopup.v()) {
            payPopup.l();
        }
        ImSessionManager.getInstance().unregisterEventReceiver(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * IM offline-message handler. It acts only once initConversation has set conversation, passing
     * -1 to the badge when any message is unread and 0 otherwise.
     */
    public void onEventMainThread(OfflineMessageEvent event) {
        if (conversation != null) {
            updateUnreadBadge(conversation.getUnReadMsgCnt() > 0 ? -1 : 0);
        }
    }

    /**
     * A new message is announced by speech and refreshes the badge, but only when a conversation
     * exists and the top activity is present and is not ChatActivity.
     */
    public void onEventMainThread(MessageEvent event) {
        if (conversation != null && ActivityUtils.getTopActivity() != null && !(ActivityUtils.getTopActivity() instanceof ChatActivity)) {
            SpeechController.getInstance().speak(AppResourceUtils.getString2(R.string.TTS_You_have_a_new_message));
            updateUnreadBadge(conversation.getUnReadMsgCnt() > 0 ? -1 : 0);
        }
    }

    /**
     * Acts only on pushes whose order number equals the shown order's. The countdown stops first,
     * so the old departure timer cannot keep updating tvValue5.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCancelEvent(PushEnvelope event) {
        PushBean pushBean = event.getPayload();
        if (orderDetails != null && TextUtils.equals(pushBean.getOrderNo(), orderDetails.getOrderNo())) {
            viewModel.stopCountdown();
            // If the push names the driverId stored in preferences, the order is reloaded by the
            // push's own order id; otherwise the order now belongs elsewhere and the screen
            // closes.
            if (TextUtils.equals(PreferenceHelper.getInstance().getString("driverId"), pushBean.getDriverId())) {
                viewModel.loadOrderAllDetail(pushBean.getOrderId());
            } else {
                finish();
            }
        }
    }

    /**
     * Any submitted complaint reloads the current order, so stvMiddle branches on the complain
     * flag from the latest load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateOrderDetailsEvent(ComplaintSubmitEvent event) {
        viewModel.loadOrderAllDetail(orderId);
    }

    /**
     * Only a pair whose first value is 5 and second is 0 counts. It finishes the trip the same way
     * as pay outcomes 1 and 23 and a successful Alipay payment do.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxEntryRespEvent(IntPair rep) {
        int type = rep.getFirst();
        if (type == 5) {
            int errCode = rep.getSecond();
            if (errCode == 0) {
                onTripFinished();
            }
        }
    }

    /**
     * Shared completion step for every payment path. It speaks a prompt, then reloads, so the
     * status painters show the settled state.
     */
    private void onTripFinished() {
        SpeechController.getInstance().speak("行程结束，您可继续接单");
        viewModel.loadOrderAllDetail(orderId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each successful load replaces orderDetails. An empty result still overwrites the field
        // but skips the repaint, so the views keep the previous data.
        viewModel.orderAllDetailLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<OrderAllDetailBean>>() {
            @Override
            protected void onError(CYBaseLiveData<OrderAllDetailBean> response) {
                super.onError(response);
            }

            @Override
            protected void onSuccess(CYBaseLiveData<OrderAllDetailBean> data) {
                orderDetails = data.getData();
                if (ObjectUtils.isNotEmpty(orderDetails)) {
                    bindOrderDetails();
                }
            }
        });

        // Answers loadTripOrder from btnAction. Missing data or an empty order list shows the same
        // toast; if no entry matches orderId, nothing happens.
        viewModel.tripOrderLiveData.observe(this, new Observer<ApiResult<UnfinishedOrderBean>>() {
            @Override
            public void onChanged(ApiResult<UnfinishedOrderBean> unfinishedOrderBeanApiResult) {
                UnfinishedOrderBean unfinishedOrder = unfinishedOrderBeanApiResult.getData();
                if (ObjectUtils.isNotEmpty(unfinishedOrder)) {
                    List<UnfinishedOrderItemBean> orderList = unfinishedOrder.getOrderList();
                    if (ObjectUtils.isEmpty(orderList)) {
                        ToastUtils.show(R.string.cannot_get_order_data);
                    } else {
                        // Every entry is scanned, and only the one whose id equals orderId opens a
                        // screen.
                        for (UnfinishedOrderItemBean order : orderList) {
                            if (order.getOrderId() == orderId) {
                                // Status below 51 opens OrderJourneyActivity and 51 or above opens
                                // OrderSettlementActivity. Both get the item as a parcel and
                                // FLAG_ACTIVITY_CLEAR_TOP; for example, status 41 goes to the
                                // journey screen.
                                if (order.getStatus() < 51) {
                                    Bundle param = new Bundle();
                                    param.putParcelable("PARM_UNFINISHED_ORDER_ITEM_BEAN", order);
                                    E0(OrderJourneyActivity.class, param, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                } else {
                                    Bundle param = new Bundle();
                                    param.putParcelable("PARM_UNFINISHED_ORDER_ITEM_BEAN", order);
                                    E0(OrderSettlementActivity.class, param, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                }
                            }
                        }
                    }
                } else {
                    ToastUtils.show(R.string.cannot_get_order_data);
                }
            }
        });

        // Only success is handled here; failures get the base observer's handling.
        viewModel.pressForMoneyLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<Object>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<Object> data) {
                ToastUtils.show(R.string.tip_dept_success);
            }
        });

        // Opens the pay popup with the order's actual price as text and the loaded balance. The
        // transfer info passed at this call site is empty.
        viewModel.accountBalanceLiveData.observe(this, new Observer<ApiResult<AccountBalanceBean>>() {
            @Override
            public void onChanged(ApiResult<AccountBalanceBean> accountBalanceBeanApiResult) {
                AccountBalanceBean accountBalanceBean = accountBalanceBeanApiResult.getData();
                showPayPopup(String.valueOf(orderDetails.getActuralPrice()), accountBalanceBean, "");
            }
        });

        // The pay type arrives in getExtraInt, and this switch handles 1, 21, 22 and 23; any other
        // value does nothing.
        viewModel.payLiveData.observe(this, new Observer<ApiResult<PayBean>>() {
            @Override
            public void onChanged(ApiResult<PayBean> payBeanApiResult) {
                PayBean payBean = payBeanApiResult.getData();
                // showPayPopup passes the codes 23, 22 and 21 to settleOrder, and these are the
                // cases handled below.
                int payType = payBeanApiResult.getExtraInt();

                switch (payType) {
                    case 1:
                        onTripFinished();
                        break;
                    case 21://支付宝
                        // A missing pay bean aborts with a toast before the payment helper is
                        // created.
                        if (ObjectUtils.isEmpty(payBean)) {
                            ToastUtils.show(R.string.Payment_information_not_available);
                            return;
                        }
                        AlipayHelper alipayHelper = new AlipayHelper(OrderDetailsActivity.this);
                        alipayHelper.pay(payBean.getCharData(), new AlipayResultListener() {
                            @Override
                            public void onPayFailed(String resultStatus, String memo) {
                                ToastUtils.show(memo);
                            }

                            @Override
                            public void onPaySuccess() {
                                // After Alipay succeeds, status 71 is sent through OrderImSender
                                // with the actual price, the order id and the current location,
                                // then the shared completion step runs.
                                OrderImSender.getInstance().sendOrderStatus(71, orderDetails.getActuralPrice(), String.valueOf(orderDetails.getOrderId()),
                                        LocationHelper.getInstance().getLocation().getLatitude(),
                                        LocationHelper.getInstance().getLocation().getLongitude(),
                                        LocationHelper.getInstance().getLocation().getBearing(), 0L);
                                onTripFinished();
                            }
                        });
                        break;
                    case 22://微信
                        if (ObjectUtils.isEmpty(payBean)) {
                            ToastUtils.show(R.string.Payment_information_not_available);
                            return;
                        }
                        // The WeChat path only hands payBean.toString() to WxPayHelper; this
                        // observer does nothing more for it, and completion is left to the IntPair
                        // handler.
                        WxPayHelper wxPayHelper = new WxPayHelper(getApplicationContext());
                        wxPayHelper.pay(payBean.toString());
                        break;
                    case 23:
                        onTripFinished();
                        break;
                }
            }
        });

        // Each status the view model emits goes through OrderImSender with the current location
        // and is reflected on screen.
        viewModel.orderStatus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Status 41 switches to the in-trip look and relabels btnAction for arrival.
                if (integer == 41) {
                    AMapLocation location = LocationHelper.getInstance().getLocation();
                    OrderImSender.getInstance().sendOrderStatus(integer, orderDetails.getActuralPrice(), String.valueOf(orderDetails.getOrderId()),
                            location.getLatitude(), location.getLongitude(),
                            location.getBearing(), 0L);
                    binding.ivIcon3.setBackground(AppResourceUtils.getDrawable2(R.drawable.iv_order_state_during_the_trip));
                    binding.tvValue5.setText(AppResourceUtils.getString2(R.string.At_the_beginning_of_the_trip_please_fasten_your_seat_belts_and_pay_attention_to_driving_safety));
                    binding.tvValue4.setText("行程中");
                    binding.btnAction.setText(AppResourceUtils.getString2(R.string.Arrive_at_destination));
                } else if (integer == 51 || integer == 71 || integer == 72) {
                    // Statuses 51, 71 and 72 switch to the completed look and hide both chat and
                    // btnAction.
                    AMapLocation location = LocationHelper.getInstance().getLocation();
                    OrderImSender.getInstance().sendOrderStatus(integer, orderDetails.getActuralPrice(), String.valueOf(orderDetails.getOrderId()), location.getLatitude(), location.getLongitude(), location.getBearing(), 0L);
                    binding.ivIcon3.setBackground(AppResourceUtils.getDrawable2(R.drawable.iv_order_details_state_complete));
                    binding.tvValue5.setText(AppResourceUtils.getString2(R.string.The_itinerary_has_been_completed_and_the_fee_has_been_paid));
                    binding.tvValue4.setText("已完成");
                    setChatEntryVisible(false);
                    binding.btnAction.setVisibility(View.GONE);
                }
                // Every value, including unhandled ones, is written into orderDetails, so the next
                // btnAction click picks the right step. For example, after 41 the simple-line
                // button calls arriveAtEnd instead of startTrip.
                orderDetails.setStatus(integer);
            }
        });

        // The emitted text is ignored; updateCountdown rebuilds tvValue5 from the departure time
        // instead.
        viewModel.countdownText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                updateCountdown();
            }
        });

        // Carries the cancellation info fetched for big type 8 orders.
        viewModel.cancelDetailText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                actionDialog.showCancelOrderDialog(s, new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onCancelClick(CommonDialog dialog) {
                        // In this dialog, onCancelClick is the callback that calls cancelOrder;
                        // onConfirmClick does nothing.
                        viewModel.cancelOrder(String.valueOf(orderDetails.getOrderId()));
                    }

                    @Override
                    public void onConfirmClick(CommonDialog dialog) {
                    }
                });
            }
        });
    }

    /**
     * Sets up IM for one order. It registers this activity for IM events, logs in, starts the
     * order session with the order number, id, status, member phone and IM key, then opens the
     * single conversation. The badge is primed from the current unread count.
     */
    private void initConversation(OrderAllDetailBean orderDetail) {
        ImSessionManager.getInstance().registerEventReceiver(this);
        OrderImSender.getInstance().loginIm();
        OrderImSender.getInstance().initSession(orderDetail.getOrderNo(), String.valueOf(orderDetail.getOrderId()), orderDetail.getStatus(), orderDetail.getMemberPhone(), orderDetail.getImKey());
        // Same "user" target id as the chat button, so the badge counts the conversation that
        // ChatActivity opens.
        String targetId = new StringBuilder().append("user").append(orderDetail.getMemberPhone().substring(3)).toString();
        conversation = Conversation.createSingleConversation(targetId, orderDetail.getImKey());
        if (conversation != null) {
            updateUnreadBadge(conversation.getUnReadMsgCnt() > 0 ? -1 : 0);
        }
    }

    /**
     * Status painter for line types 2 and 3, with coarser groups than updateStatusView. Statuses
     * 1, 11, 12, 21 and 31 all show the waiting look with a countdown; 41 is in trip; 51, 61, 71
     * and 72 are complete. A status that matches no branch leaves every view as the previous paint
     * set it.
     */
    private void updateSimpleStatusView() {
        // Unlike updateStatusView, this group has no set-out flag check, so it always counts down.
        if (orderDetails.getStatus() == 1
                || orderDetails.getStatus() == 21
                || orderDetails.getStatus() == 31
                || orderDetails.getStatus() == 11
                || orderDetails.getStatus() == 12) {
            //待上车
            binding.ivIcon3.setBackground(AppResourceUtils.getDrawable2(R.drawable.iv_order_details_state_to_start));
            binding.tvValue4.setText(AppResourceUtils.getString2(R.string.pending_departure));
            updateCountdown();
            binding.btnAction.setText(AppResourceUtils.getString2(R.string.Pick_up_passenger));
            binding.btnAction.setVisibility(View.VISIBLE);
            showActualPrice();
            setChatEntryVisible(true);
        } else if (orderDetails.getStatus() == 41) {
            //行程中
            binding.ivIcon3.setBackground(AppResourceUtils.getDrawable2(R.drawable.iv_order_state_during_the_trip));
            binding.tvValue4.setText(AppResourceUtils.getString2(R.string.On_the_itinerary));
            binding.tvValue5.setText(AppResourceUtils.getString2(R.string.At_the_beginning_of_the_trip_please_fasten_your_seat_belts_and_pay_attention_to_driving_safety));
            binding.btnAction.setText(AppResourceUtils.getString2(R.string.Arrive_at_destination));
            binding.btnAction.setVisibility(View.VISIBLE);
            showActualPrice();
            setChatEntryVisible(true);
        } else if (orderDetails.getStatus() == 51
                || orderDetails.getStatus() == 61
                || orderDetails.getStatus() == 71
                || orderDetails.getStatus() == 72) {
            //已完成
            binding.ivIcon3.setBackground(AppResourceUtils.getDrawable2(R.drawable.iv_order_details_state_complete));
            binding.tvValue4.setText(AppResourceUtils.getString2(R.string.completed));
            binding.tvValue5.setText(AppResourceUtils.getString2(R.string.The_itinerary_has_been_completed_and_the_fee_has_been_paid));
            binding.btnAction.setVisibility(View.GONE);
            showActualPrice();
            setChatEntryVisible(false);
        } else if ((orderDetails.getStatus() >= 91
                && orderDetails.getStatus() <= 96)
        ) {
            //已取消
            if (orderDetails.getPayStatus() == 0 && orderDetails.getActuralPrice() > 0) {
                // Statuses 91 to 96: pay status 0 with a positive price shows a fee still due. The
                // next two branches cover pay status 1 with a positive price, and everything else,
                // such as a price of 0.
                binding.ivIcon3.setBackground(AppResourceUtils.getDrawable2(R.drawable.pay));
                binding.tvValue4.setText(AppResourceUtils.getString2(R.string.to_be_paid));
                binding.tvValue5.setVisibility(View.VISIBLE);
                binding.tvValue5.setText(AppResourceUtils.getString2(R.string.The_passenger_is_responsible_for_cancellation_cancellation_fee_to_be_paid));
            } else if (orderDetails.getPayStatus() == 1 && orderDetails.getActuralPrice() > 0) {
                binding.ivIcon3.setBackground(AppResourceUtils.getDrawable2(R.drawable.iv_order_state_cancel));
                binding.tvValue4.setText(AppResourceUtils.getString2(R.string.Cancelled));
                binding.tvValue5.setVisibility(View.VISIBLE);
                binding.tvValue5.setText(AppResourceUtils.getString2(R.string.The_passenger_is_responsible_for_cancellation_the_cancellation_fee_has_been_paid));
            } else {
                binding.ivIcon3.setBackground(AppResourceUtils.getDrawable2(R.drawable.iv_order_state_cancel));
                binding.tvValue4.setText(AppResourceUtils.getString2(R.string.Cancelled));
                binding.tvValue5.setVisibility(View.VISIBLE);
                binding.tvValue5.setText(AppResourceUtils.getString2(R.string.The_passenger_is_not_responsible_for_cancellation_please_understand_the_inconvenience));
            }
            binding.btnAction.setVisibility(View.GONE);
            showActualPrice();
            setChatEntryVisible(false);
        } else if (orderDetails.getStatus() == 97) {
            //已取消
            binding.ivIcon3.setBackground(AppResourceUtils.getDrawable2(R.drawable.iv_order_state_cancel));
            binding.tvValue4.setText(AppResourceUtils.getString2(R.string.Cancelled));
            binding.tvValue5.setVisibility(View.VISIBLE);
            binding.tvValue5.setText(AppResourceUtils.getString2(R.string.The_itinerary_has_been_cancelled_please_forgive_me_for_the_inconvenience));
            binding.btnAction.setVisibility(View.GONE);
            // Statuses 97 and 98 also hide the cost section, which showActualPrice never hides on
            // its own.
            binding.clSection1.setVisibility(View.GONE);
            setChatEntryVisible(false);
        } else if (orderDetails.getStatus() == 98) {
            binding.ivIcon3.setBackground(AppResourceUtils.getDrawable2(R.drawable.iv_order_state_cancel));
            binding.tvValue5.setText(AppResourceUtils.getString2(R.string.The_itinerary_has_been_cancelled_by_customer_service_please_forgive_me_for_the_inconvenience));
            binding.tvValue4.setText(AppResourceUtils.getString2(R.string.Cancelled));
            binding.btnAction.setVisibility(View.GONE);
            binding.clSection1.setVisibility(View.GONE);
            setChatEntryVisible(false);
        }


    }

    /**
     * Status painter for all other line types. Status 81 uses the in-trip look, status 61 brings
     * up llActions, and cancelled statuses follow the same pay-status split as the simple painter.
     */
    private void updateStatusView() {
        // True for big type 8. It swaps in delivery wording and shows stvTop while waiting for
        // pickup or heading to it.
        boolean isExpress = orderDetails.getBigTypeId() == 8 ? true : false;
        if (orderDetails.getStatus() == 1
                || orderDetails.getStatus() == 11
                || orderDetails.getStatus() == 12) {
            //待上车
            binding.ivIcon3.setBackground(AppResourceUtils.getDrawable2(R.drawable.iv_order_details_state_to_start));
            binding.tvValue4.setText(AppResourceUtils.getString2(isExpress ? R.string.to_be_picked_up : R.string.pending_departure));
            // Non-express orders whose set-out flag is not "Y" get fixed text instead of a
            // countdown; express orders in this group always count down.
            if (!orderDetails.getSetOutFlag().equals("Y") && !isExpress) {
                binding.tvValue5.setText(AppResourceUtils.getString2(R.string.The_order_is_a_realtime_order_please_leave_as_soon_as_possible));
            } else {
                updateCountdown();
            }
            binding.btnAction.setVisibility(View.VISIBLE);
            if (isExpress) {
                binding.stvTop.setVisibility(View.VISIBLE);
            }
            showActualPrice();
            setChatEntryVisible(true);
        } else if (orderDetails.getStatus() == 21) {
            //前往乘客上车点
            binding.ivIcon3.setBackground(AppResourceUtils.getDrawable2(R.drawable.iv_order_state_during_the_trip));
            binding.tvValue4.setText(AppResourceUtils.getString2(R.string.On_the_itinerary));
            binding.tvValue5.setText(AppResourceUtils.getString2(isExpress ? R.string.Picking_up_at_the_pickup_location : R.string.Going_to_the_place_where_passengers_get_on));
            binding.btnAction.setVisibility(View.VISIBLE);
            if (isExpress) {
                binding.stvTop.setVisibility(View.VISIBLE);
            }
            showActualPrice();
            setChatEntryVisible(true);
        } else if (orderDetails.getStatus() == 31) {
            //已到达上车点
            binding.ivIcon3.setBackground(AppResourceUtils.getDrawable2(R.drawable.iv_order_state_during_the_trip));
            binding.tvValue4.setText(AppResourceUtils.getString2(R.string.On_the_itinerary));
            binding.tvValue5.setText(AppResourceUtils.getString2(isExpress ? R.string.Arrive_at_the_pickup_location_and_wait_for_pickup : R.string.Waiting_for_passengers_to_board));
            binding.btnAction.setVisibility(View.VISIBLE);
            // At status 31, stvTop is hidden for express orders and for big type 62, and shown
            // otherwise; for example, big type 7 shows it.
            if (orderDetails.getBigTypeId() != 62) {
                if (isExpress) {
                    binding.stvTop.setVisibility(View.GONE);
                } else {
                    binding.stvTop.setVisibility(View.VISIBLE);
                }
            } else {
                binding.stvTop.setVisibility(View.GONE);
            }
            showActualPrice();
            setChatEntryVisible(true);
        } else if (orderDetails.getStatus() == 41) {
            //行程中
            binding.ivIcon3.setBackground(AppResourceUtils.getDrawable2(R.drawable.iv_order_state_during_the_trip));
            binding.tvValue4.setText(AppResourceUtils.getString2(R.string.On_the_itinerary));
            binding.tvValue5.setText(AppResourceUtils.getString2(isExpress ? R.string.Going_to_delivery : R.string.Going_to_destination));
            binding.btnAction.setVisibility(View.VISIBLE);
            showActualPrice();
            setChatEntryVisible(true);
        } else if (orderDetails.getStatus() == 51) {
            //确认费用
            binding.ivIcon3.setBackground(AppResourceUtils.getDrawable2(R.drawable.iv_order_state_during_the_trip));
            binding.tvValue5.setText(AppResourceUtils.getString2(R.string.Confirming_fees));
            binding.tvValue4.setText(AppResourceUtils.getString2(R.string.On_the_itinerary));
            binding.btnAction.setVisibility(View.VISIBLE);
            showActualPrice();
            setChatEntryVisible(false);
        } else if (orderDetails.getStatus() == 61) {
            //待付款
            binding.ivIcon3.setBackground(AppResourceUtils.getDrawable2(R.drawable.pay));
            binding.tvValue4.setText(AppResourceUtils.getString2(R.string.to_be_paid));
            binding.tvValue5.setText(AppResourceUtils.getString2(R.string.The_itinerary_has_been_completed_and_the_fee_is_to_be_paid));
            // llActions is made visible only here and hidden at 71 and 72; btnAction gives way to
            // it while payment is pending.
            binding.llActions.setVisibility(View.VISIBLE);
            binding.tvValue5.setTextColor(AppResourceUtils.getColor2(R.color.text_color_new));
            binding.btnAction.setVisibility(View.GONE);
            showActualPrice();
            setChatEntryVisible(false);
        } else if (orderDetails.getStatus() == 71
                || orderDetails.getStatus() == 72) {
            //已完成
            binding.ivIcon3.setBackground(AppResourceUtils.getDrawable2(R.drawable.iv_order_details_state_complete));
            binding.tvValue4.setText(AppResourceUtils.getString2(R.string.completed));
            binding.tvValue5.setText(AppResourceUtils.getString2(R.string.The_itinerary_has_been_completed_and_the_fee_has_been_paid));
            binding.llActions.setVisibility(View.GONE);
            binding.btnAction.setVisibility(View.GONE);
            showActualPrice();
            setChatEntryVisible(false);
        } else if (orderDetails.getStatus() == 81) {
            // Status 81 leaves tvValue5 untouched, so it keeps whatever text the previous paint
            // set.
            binding.ivIcon3.setBackground(AppResourceUtils.getDrawable2(R.drawable.iv_order_state_during_the_trip));
            binding.tvValue4.setText(AppResourceUtils.getString2(R.string.On_the_itinerary));
            binding.btnAction.setVisibility(View.VISIBLE);
            showActualPrice();
            setChatEntryVisible(true);
        } else if ((orderDetails.getStatus() >= 91
                && orderDetails.getStatus() <= 96)
        ) {
            //已取消
            if (orderDetails.getPayStatus() == 0 && orderDetails.getActuralPrice() > 0) {
                binding.ivIcon3.setBackground(AppResourceUtils.getDrawable2(R.drawable.pay));
                binding.tvValue4.setText(AppResourceUtils.getString2(R.string.to_be_paid));
                binding.tvValue5.setVisibility(View.VISIBLE);
                binding.tvValue5.setText(AppResourceUtils.getString2(R.string.The_passenger_is_responsible_for_cancellation_cancellation_fee_to_be_paid));
            } else if (orderDetails.getPayStatus() == 1 && orderDetails.getActuralPrice() > 0) {
                binding.ivIcon3.setBackground(AppResourceUtils.getDrawable2(R.drawable.iv_order_state_cancel));
                binding.tvValue4.setText(AppResourceUtils.getString2(R.string.Cancelled));
                binding.tvValue5.setVisibility(View.VISIBLE);
                binding.tvValue5.setText(AppResourceUtils.getString2(R.string.The_passenger_is_responsible_for_cancellation_the_cancellation_fee_has_been_paid));
            } else {
                binding.ivIcon3.setBackground(AppResourceUtils.getDrawable2(R.drawable.iv_order_state_cancel));
                binding.tvValue4.setText(AppResourceUtils.getString2(R.string.Cancelled));
                binding.tvValue5.setVisibility(View.VISIBLE);
                binding.tvValue5.setText(AppResourceUtils.getString2(R.string.The_passenger_is_not_responsible_for_cancellation_please_understand_the_inconvenience));
            }
            binding.btnAction.setVisibility(View.GONE);
            showActualPrice();
            setChatEntryVisible(false);
        } else if (orderDetails.getStatus() == 97) {
            //已取消
            binding.ivIcon3.setBackground(AppResourceUtils.getDrawable2(R.drawable.iv_order_state_cancel));
            binding.tvValue4.setText(AppResourceUtils.getString2(R.string.Cancelled));
            binding.tvValue5.setVisibility(View.VISIBLE);
            binding.tvValue5.setText(AppResourceUtils.getString2(R.string.The_itinerary_has_been_cancelled_please_forgive_me_for_the_inconvenience));
            binding.btnAction.setVisibility(View.GONE);
            binding.clSection1.setVisibility(View.GONE);
            setChatEntryVisible(false);
        } else if (orderDetails.getStatus() == 98) {
            binding.ivIcon3.setBackground(AppResourceUtils.getDrawable2(R.drawable.iv_order_state_cancel));
            binding.tvValue4.setText(AppResourceUtils.getString2(R.string.Cancelled));
            binding.tvValue5.setVisibility(View.VISIBLE);
            binding.tvValue5.setText(AppResourceUtils.getString2(R.string.The_itinerary_has_been_cancelled_by_customer_service_please_forgive_me_for_the_inconvenience));
            binding.btnAction.setVisibility(View.GONE);
            binding.clSection1.setVisibility(View.GONE);
            setChatEntryVisible(false);
        }
    }

    /**
     * Repaints the screen from orderDetails after each successful load and picks the status
     * painter and the btnAction behaviour by line type. Several sections (tvValue7, clSection3,
     * clSection4) are only ever turned on here, so they stay visible across reloads.
     */
    private void bindOrderDetails() {
        passengerPhone = orderDetails.getAutcalPassengerPhone();
        ImageLoader.loadUrlRounded(this, orderDetails.getMemberHeadPortrait(), R.drawable.portrait, binding.ivIcon4);
        // The departure time is epoch milliseconds, formatted by Joda in the default time zone; 0
        // or below leaves the field as it was.
        if (orderDetails.getDepartureTime() > 0) {
            binding.tvValue6.setText(new DateTime().withMillis(orderDetails.getDepartureTime()).toString("yyyy-MM-dd HH:mm"));
        }
        // Only an 11-character phone is shown, as its last four characters; for example, a value
        // ending in 4321 shows those four.
        if (!TextUtils.isEmpty(passengerPhone) && passengerPhone.length() == 11) {
            binding.tvValue2.setText(String.format("乘客%s", passengerPhone.substring(passengerPhone.length() - 4, passengerPhone.length())));
        }
        // Small type 61 shows the people count with a unit character appended.
        if (orderDetails.getSmallTypeId() == 61) {
            binding.tvValue7.setText(orderDetails.getPeople() + "人");
            binding.tvValue7.setVisibility(View.VISIBLE);
        }
        binding.tvValue10.setText(orderDetails.getStartAddress());
        // The drop-off text falls back from the end address to the line description; with neither,
        // the whole section is hidden.
        if (!TextUtils.isEmpty(orderDetails.getEndAddress())) {
            binding.tvLabel2.setText(orderDetails.getEndAddress());
            binding.clSection2.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(orderDetails.getLineDesc())) {
            binding.tvLabel2.setText(orderDetails.getLineDesc());
            binding.clSection2.setVisibility(View.VISIBLE);
        } else {
            binding.clSection2.setVisibility(View.GONE);
        }
        // The message to the driver goes to clSection3 for big type 8 and to clSection4 for
        // everything else.
        if (ObjectUtils.isNotEmpty(orderDetails.getMessageToDriver())) {
            if (orderDetails.getBigTypeId() == 8) {
                binding.tvValue1.setText(orderDetails.getMessageToDriver());
                binding.clSection3.setVisibility(View.VISIBLE);
            } else {
                binding.tvValue9.setText(orderDetails.getMessageToDriver());
                binding.clSection4.setVisibility(View.VISIBLE);
            }
        }
        // IM is set up only for big type 7 orders below status 51, so conversation stays null for
        // all others.
        if (orderDetails.getBigTypeId() == 7 && orderDetails.getStatus() < 51) {
            initConversation(orderDetails);
        }

        // Line types 2 and 3 use the simple painter. Each bind sets a new click listener, which
        // replaces the previous one.
        if (orderDetails.getLineType() == 2 || orderDetails.getLineType() == 3) {
            updateSimpleStatusView();
            binding.btnAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The status is read at click time, so a status updated by the orderStatus
                    // observer chooses the action: below 41 starts the trip, and anything else
                    // reports arrival.
                    if (orderDetails.getStatus() < 41) {
                        //上车
                        viewModel.startTrip(orderDetails.getOrderId());
                    } else {
                        //到达目的地
                        viewModel.arriveAtEnd(orderDetails.getOrderId());
                    }
                }
            });
        } else {
            updateStatusView();
            binding.btnAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Other line types need a logged-in app state before asking for the trip order
                    // list; tripOrderLiveData then routes to the journey or settlement screen.
                    if (!AppApplication.getInstance().isLoggedIn()) {
                        ToastUtils.show(R.string.xczzxxcz);
                        return;
                    }

                    // The first argument is 1 when the set-out flag is "Y" and 0 otherwise.
                    if (orderDetails.getSetOutFlag().equals("Y")) {
                        viewModel.loadTripOrder(1, orderDetails.getBatchNo(), String.valueOf(orderDetails.getOrderId()));
                    } else {
                        viewModel.loadTripOrder(0, orderDetails.getBatchNo(), String.valueOf(orderDetails.getOrderId()));
                    }
                }
            });
        }
    }

    /**
     * Shows or hides the chat icon together with its unread state.
     */
    private void setChatEntryVisible(boolean isVisible) {
        if (isVisible) {
            // Big types 8 and 6 skip showing, leaving the icon's visibility as it was; otherwise
            // the badge is refreshed from the conversation once the icon is visible.
            if (8 == orderDetails.getBigTypeId() || 6 == orderDetails.getBigTypeId()) {
                return;
            }
            binding.ivIcon2.setVisibility(View.VISIBLE);
            if (conversation != null) {
                updateUnreadBadge(conversation.getUnReadMsgCnt() > 0 ? -1 : 0);
            }
        } else {
            // Hiding also zeroes the conversation's unread count and calls s(0) on an existing
            // badge, so reopening later starts from zero.
            binding.ivIcon2.setVisibility(View.GONE);
            if (conversation != null) {
                conversation.setUnReadMessageCnt(0);
            }
            if (unreadBadge != null) {
                unreadBadge.s(0);
            }
        }
    }

    /**
     * Builds a new popup for the price, the balance and the transfer text, and keeps it in
     * payPopup so that the listener and onDestroy can reach it.
     */
    private void showPayPopup(String finalPrice, AccountBalanceBean accountBalanceBean, String transferInfo) {
        DriverPayPopup2 popup = new DriverPayPopup2(this, new DriverPayPopup2.PayTypeListener() {
            @Override
            public void onPayTypeSelected(int payType) {
                // Before settling, the current popup gets l() when v() is true.
                if (payPopup != null && payPopup.v()) {
                    payPopup.l();
                }
                // Maps the popup's choice to a settle code with zero amounts: 1 becomes 23, 2
                // becomes 22 and 3 becomes 21. Any other choice settles nothing.
                switch (payType) {
                    case 1:
                        viewModel.settleOrder(orderDetails.getOrderId(), 23, 0.0, 0.0, 0.0);
                        break;
                    case 2:
                        //微信支付
                        viewModel.settleOrder(orderDetails.getOrderId(), 22, 0.0, 0.0, 0.0);
                        break;
                    case 3:
                        //支付宝支付
                        viewModel.settleOrder(orderDetails.getOrderId(), 21, 0.0, 0.0, 0.0);
                        break;
                }
            }
        }, finalPrice, accountBalanceBean, transferInfo);
        // Replaces any earlier popup reference, so only the newest one is closed in onDestroy.
        payPopup = popup;
        payPopup.V(true);
        payPopup.W(true);
        payPopup.d0(Gravity.BOTTOM);
        payPopup.showPopupWindow();
    }

    /**
     * Formats the price with two decimals, truncated, and reveals the cost section. A zero or
     * negative price leaves that section's visibility unchanged.
     */
    private void showActualPrice() {
        if (orderDetails.getActuralPrice() > 0) {
            binding.tvValue3.setText(FormatUtils.formatTwoDecimalsTruncated(orderDetails.getActuralPrice()));
            binding.clSection1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes the departure countdown, or a late notice, into tvValue5, and restarts the view model
     * countdown while departure has not passed by a full minute.
     */
    private void updateCountdown() {
        // The difference is in milliseconds and is negative once departure has passed.
        long diff = orderDetails.getDepartureTime() - System.currentTimeMillis();
        // minutesDiff truncates toward zero, and diffSecond holds the leftover milliseconds, not
        // seconds.
        int minutesDiff = (int) (diff / (1000 * 60));
        int diffSecond = (int) (diff % (1000 * 60));
        boolean isExpress = orderDetails.getBigTypeId() == 8 ? true : false;
        // Because division truncates toward zero, a departure up to 59999 ms in the past still
        // lands here (diff -30000 gives 0); the late notice starts at -60000.
        if (minutesDiff >= 0) {
            // Every call in this branch, including those from the countdownText observer, calls
            // startCountdown with the departure time and order id.
            viewModel.startCountdown(orderDetails.getDepartureTime(), String.valueOf(orderDetails.getOrderId()));
            com.zrq.spanbuilder.b_2.a_2 builder = com.zrq.spanbuilder.b_2.e();
            builder.f("距离出发时间还有");
            builder.c(AppResourceUtils.getColor2(R.color.text_color_new));
            // A partial minute rounds up: diff 150000 gives minutesDiff 2 and remainder 30000, so
            // 3 is formatted, while exactly 120000 formats 2.
            builder.f(FormatUtils.formatDuration(minutesDiff + ((diffSecond > 0) ? 1 : 0)));
            builder.c(AppResourceUtils.getColor2(R.color.color_8CB1FF));
            builder.f(isExpress ? "，请按约定时间前往取货" : "，请准时接驾");
            builder.c(AppResourceUtils.getColor2(R.color.text_color_new));
            binding.tvValue5.setText(builder.b());
        } else {
            //迟到提示
            if (isExpress) {
                // Express orders get the pickup wording; the others get the departure wording.
                binding.tvValue5.setText("您已迟到，请尽快前往取货");
            } else {
                binding.tvValue5.setText("您已迟到，请尽快出发");
            }
        }
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.module_order_act_orderdetails;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    /**
     * Passes unreadNumber to the badge's s method; callers use -1 when any message is unread and 0
     * otherwise.
     */
    private void updateUnreadBadge(int unreadNumber) {
        // The local is true when ivIcon2 is GONE. In that case an existing badge gets s(0)
        // instead, and no new badge is created.
        boolean isVisible = (binding.ivIcon2.getVisibility() == View.GONE) ? true : false;
        if (isVisible) {
            if (unreadBadge != null) {
                unreadBadge.s(0);
            }
            return;
        }
        // The badge is built once, with the application context and ivIcon2 passed to c, and then
        // reused on every later call.
        if (unreadBadge == null) {
            unreadBadge = new QBadgeView(getApplicationContext());
            unreadBadge.u(false);
            unreadBadge.c(binding.ivIcon2);
            unreadBadge.a(false);
        }
        unreadBadge.s(unreadNumber);
    }
}
