/*
 * Settles a finished trip: reads the order handed in through the launch bundle, shows passenger
 * and address details, and for big types 1 and 2 asks the view model to reprice the order with a
 * mileage taken from the track service, the local trace points or the order itself. Type 3 instead
 * has the driver type the amount, and any other type finishes at once. Repriced costs come back
 * through orderCostDetailLiveData, which fills the amount text and the cost list. A slide gesture
 * opens the payment-type popup, each choice ends in viewModel.settleOrder, and payLiveData picks
 * the follow-up by the code it carries. Every completed path sends an order-status IM message and
 * then calls finishOrder, which clears stored wait-time and trace state and closes the screen.
 */
package com.dravibex.driver.module.order;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;

import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.model.Conversation;

import com.amap.api.track.query.model.DistanceResponse;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.dravibex.driver.R;
import com.dravibex.driver.model.push.PushRecord;
import com.dravibex.driver.model.pair.IntPair;
import com.dravibex.driver.module.im.callback.ImResultCallback;
import com.dravibex.driver.media.imageutil.ImSessionManager;
import com.dravibex.driver.map.util.LocationHelper;
import com.dravibex.driver.track.TrackCallback;
import com.dravibex.driver.track.TrackManager;
import com.dravibex.driver.core.pay.AlipayHelper;
import com.dravibex.driver.core.pay.AlipayResultListener;
import com.dravibex.driver.speech.SpeechController;
import com.dravibex.driver.databinding.OrderSettlementBaseBinding;
import com.dravibex.driver.common.dialog.DriverDialogManager;
import com.dravibex.driver.common.flexibleadapter.CostDetailsItem;
import com.dravibex.driver.common.popup.DriverPayPopup2;
import com.dravibex.driver.common.popup.PaymentTypePopup2;
import com.dravibex.driver.data.constants.AppConstants;
import com.dravibex.driver.data.database.bean.LYOrderTraceEntity;
import com.dravibex.driver.data.database.bean.OrderTracePointEntity;
import com.dravibex.driver.data.entity.AccountBalanceBean;
import com.dravibex.driver.data.entity.AmountItemBean;
import com.dravibex.driver.data.entity.OrderCostDetailBean;
import com.dravibex.driver.data.entity.PayBean;
import com.dravibex.driver.data.entity.UnfinishedOrderItemBean;
import com.dravibex.driver.module.im.ChatActivity;
import com.dravibex.driver.module.im.message.OrderImSender;
import com.dravibex.driver.util.AppResourceUtils;
import com.dravibex.driver.util.FormatUtils;
import com.dravibex.driver.image.ImageLoader;
import com.dravibex.driver.widget.webview.WebViewActivity;
import com.dravibex.driver.wxapi.pay.WxPayHelper;
import com.hjq.toast.ToastUtils;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.PreferenceHelper;
import com.dortanor.utils.util.ActivityUtils;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.everything.a.a.a.d_2;
import me.everything.a.a.a.g_2;
import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

import razerdp.basepopup.BasePopupWindow;

/**
 * Fields are shared by the view-model observers, popups and event handlers, which all dereference
 * order, so order must be set in n0 before initData and any callback runs.
 */
public class OrderSettlementActivity extends BaseActivity<OrderSettlementBaseBinding, OrderSettlementActivityVM> {


    private DriverPayPopup2 driverPayPopup;
    private PaymentTypePopup2 paymentTypePopup;
    private  DriverDialogManager callPhoneDialog;
    private UnfinishedOrderItemBean order;
    private Conversation conversation;
    private QBadgeView unreadBadge;
    /**
     * Backing list for the cost adapter. The cost-detail observer appends to it and then hands the
     * same list back through updateDataSet.
     */
    private ArrayList<eu.davidea.flexibleadapter.f.a_2> costDetailItems = new ArrayList<>();
    private FlexibleAdapter<eu.davidea.flexibleadapter.f.a_2> adapter;
    /**
     * Last state reported by the slider callbacks. The comparison with 3 lets only a change into
     * state 3 open payment, not a repeated report while already in 3.
     */
    private int swipeState = 0;
    /**
     * 猎鹰计算的里程（单位：公里）
     */
    private double calculatedDistance;
    /**
     * 实付金额
     */
    private double actualPrice;
    /**
     * 订单金额（文本）
     */
    private String amountInput = "";
    /**
     * 当前乘客手机号
     */
    private String passengerPhone;
    /**
     * 手动填写的订单金额
     */
    private double orderAmount;
    /**
     * Remark sent with updateOrderPrice2. queryDistanceThenSubmit and submitSettlement both append
     * to it, and since it is a field each call adds to any text already there.
     */
    private StringBuilder remarkBuilder = new StringBuilder();

    /**
     * Resets the stored wait-time state (timestamp -1, both waits 0) and deletes all stored trace
     * points, not just this order's. It then announces by speech that orders can be taken again
     * and posts PushRecord(1) before closing.
     */
    private void finishOrder(){
        PreferenceHelper.getInstance().put("DRIVING_PRE_WAITTIME_UPDATE_TIMESTAMP",-1);
        PreferenceHelper.getInstance().put("DRIVING_PRE_WAITTIME",0);
        PreferenceHelper.getInstance().put("DRIVING_WAITTIME",0);
        OrderTracePointEntity.deleteAllOrderTracePoint();
        SpeechController.getInstance().speak(AppResourceUtils.getString2(R.string.TTS_After_the_trip_you_can_continue_to_receive_orders));
        EventBus.getDefault().post(new PushRecord(1));
        finish();
    }

    /**
     * 查询猎鹰轨迹里程并记录到备注，然后提交
     */
    private void queryDistanceThenSubmit() {
        // The remark starts from the stored journey remark, or from an empty string when none is
        // stored.
        String orderJourneyRemark = PreferenceHelper.getInstance()
                .getString("ORDER_JOURNEY_APP_REMARK", "");
        remarkBuilder.append(orderJourneyRemark);

        // Local record for this order number holding the tracked start and end times used for the
        // distance query.
        LYOrderTraceEntity lyOrderTraceEntity = LYOrderTraceEntity.getLYOrderTraceEntity(order.getOrderNo());
        if (ObjectUtils.isNotEmpty(lyOrderTraceEntity)) {
            remarkBuilder
                    .append(",猎鹰：").append("起始时间：" + lyOrderTraceEntity.getStartTime()
                    + ",结束时间：" + lyOrderTraceEntity.getEndTime());
        }

        // The remote query runs only with a record whose start and end times are both above 0. For
        // example, startTime 0 submits at once, and submitSettlement then falls back to the trace
        // point or the order distance.
        if (ObjectUtils.isEmpty(lyOrderTraceEntity) || lyOrderTraceEntity.getStartTime() <= 0 || lyOrderTraceEntity.getEndTime() <= 0) {
            submitSettlement();
        } else {
            String driverId = PreferenceHelper.getInstance().getString("driverId");
            remarkBuilder.append(",司机编号：" + driverId);
            // Every callback path ends in submitSettlement, so a failed, empty or
            // unanswered-terminal query still submits. Only a positive distance changes
            // calculatedDistance first.
            TrackManager.getInstance(getApplicationContext()).
                    queryDefaultDistance(PreferenceHelper.getInstance().getString("driverId"),
                            lyOrderTraceEntity.getStartTime(), lyOrderTraceEntity.getEndTime(), new TrackCallback() {
                        @Override
                        public void onQueryTerminalCallback(QueryTerminalResponse response) {
                            //查询不到上报
                            submitSettlement();
                        }

                        @Override
                        public void onDistanceCallback(DistanceResponse response) {
                            if (response.isSuccess()) {
                                //查询成功，按返回里程上报
                                double lyDistance = response.getDistance() / 1000.0;
                                remarkBuilder.append("，里程：" + lyDistance);
                                // A result of 0 leaves calculatedDistance at 0, so
                                // submitSettlement uses its fallbacks instead.
                                if (lyDistance > 0) {
                                    LogUtils.e("使用猎鹰计算距离：" + lyDistance);
                                    calculatedDistance = lyDistance;
                                    submitSettlement();
                                } else {
                                    //查询到正常返回没有查询到里程上报
                                    submitSettlement();
                                }
                            } else {
                                //查询到异常返回上报
                                submitSettlement();
                            }
                        }
                    });
        }
    }

    /**
     * The track's distance (calculatedDistance) is sent when the query found one above 0.
     * Otherwise the latest local trace point's total is sent, or, without one, the order's own
     * distance.
     */
    private void submitSettlement() {
        // Latest local trace point for this order. Its total distance is the second choice after
        // the track query.
        OrderTracePointEntity latestOrderTracePointByOrderIdAndType =
                OrderTracePointEntity.getLatestOrderTracePointByOrderIdAndType(order.getOrderNo());
        //默认使用订单里程
        double realDistance = order.getRealDistance();

        // Order of preference: a positive calculatedDistance, then the trace point total divided
        // by 1000 (8500 gives 8.5), then order.getRealDistance(). Only the trace point case adds
        // its value to the remark, truncated to three decimals.
        if (calculatedDistance > 0) {
            realDistance = calculatedDistance;
        } else if (latestOrderTracePointByOrderIdAndType != null) {
            realDistance = latestOrderTracePointByOrderIdAndType.getTotalDistance() / 1000.0;
            remarkBuilder.append("，实时里程：" + FormatUtils.formatDecimalsTruncated(realDistance, 3));
        }

        LogUtils.e("最终计算距离：" + realDistance);
        LogUtils.e("备注: " + remarkBuilder.toString());

        // The stored wait time is multiplied by 1000 before sending, so a stored 90 is sent as
        // 90000.
        long waitTime = PreferenceHelper.getInstance()
                .getLong("DRIVING_WAITTIME", 0);
        // The repriced result arrives through orderCostDetailLiveData, observed in
        // initViewObservable.
        viewModel.updateOrderPrice2(order.getOrderId(), realDistance, waitTime * 1000, remarkBuilder.toString());

    }

    private void initCostRecyclerView() {
        adapter = new FlexibleAdapter<>(costDetailItems);
        adapter.J(true);
        binding.rvCostItem.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        binding.rvCostItem.setAdapter(adapter);
        // Nested scrolling is turned off so the list does not take part in nested scrolls with its
        // parent; the fixed-size flag is set alongside.
        binding.rvCostItem.setHasFixedSize(true);
        binding.rvCostItem.setNestedScrollingEnabled(false);
    }

    /**
     * Registers this activity for IM events, which reach the onEventMainThread methods, and sets
     * up the order session for the status messages sent later. It then builds the passenger
     * conversation used for the unread badge.
     */
    private void initIm() {
        ImSessionManager.getInstance().registerEventReceiver(this);
        OrderImSender.getInstance().initSession(order.getOrderNo(), String.valueOf(order.getOrderId()),
                order.getStatus(), order.getMemberPhone(), order.getImKey());
        // The target id drops the first three characters of the member phone, so "abc123" gives
        // "user123". A phone shorter than three characters throws here.
        conversation = Conversation.createSingleConversation(
                "user" + order.getMemberPhone().substring(3), order.getImKey());
        // Passes -1 when any message is unread and 0 otherwise. The same rule is used by both IM
        // event handlers.
        if (conversation != null)
            updateUnreadBadge(conversation.getUnReadMsgCnt() > 0 ? -1 : 0);
    }
    private void initOrderInfo() {
        ImageLoader.loadUrlRounded(getApplicationContext(),order.getMemberHeadPortrait(),R.drawable.ck,binding.ivPortrait);
        binding.tvStartAddress.setText(order.getStartAddress());
        // The end-address row becomes visible only when the order has an end address.
        if (ObjectUtils.isNotEmpty(order.getEndAddress())) {
            binding.tvEndAddress.setText(order.getEndAddress());
            binding.clEndAddress.setVisibility(View.VISIBLE);
        }
        passengerPhone = order.getAutcalPassengerPhone();
        // Only an 11-character phone renames the passenger, as "乘客" plus its last four digits:
        // "13812345678" gives "乘客5678". Other values leave the default name, but passengerPhone is
        // still kept for the call button.
        if (!TextUtils.isEmpty(passengerPhone) && passengerPhone.length() == 11) {
            binding.tvUsername.setText(String.format("乘客%s", passengerPhone.substring(passengerPhone.length() - 4, passengerPhone.length())));
        }
    }

    private void initSlider(){
        g_2 swipeHelper = new me.everything.a.a.a.a_2(
                new me.everything.a.a.a.h.a_2(binding.horizontalScrollView), 1.0f, 1.0f, -1.0f);
        swipeHelper.g(new d_2() {
            @Override
            public void a(me.everything.a.a.a.b_2 swipeable, int actionState, float actionDistance) {
                // Acts only on a change into state 3. Once swipeState holds 3, further state-3
                // reports are ignored until the state listener below overwrites it.
                if (swipeState != 3
                        && actionState == 3) {
                    swipeState = actionState;
                    // Shorter slides than 260 do nothing, so a partial swipe never opens payment.
                    if (actionDistance >= 260) {
                        // Type 3 takes the typed amount. It must be numeric and above 0: "0" is
                        // rejected, while "35.5" sets orderAmount to 35.5.
                        if (order.getBigTypeId() == 3) {
                            amountInput = binding.etAmount.getText().toString();
                            if(!FormatUtils.isNumeric(amountInput)){
                                ToastUtils.show("请输入订单金额！");
                                return;
                            }
                            orderAmount = Double.parseDouble(amountInput);
                            if (orderAmount <= 0){
                                ToastUtils.show("订单金额必须大于0元！");
                                return;
                            }
                        } else {
                            // Other types need amountInput, which only the cost-detail observer
                            // fills. Sliding before that response arrives shows a toast, and
                            // orderAmount stays 0 for these types.
                            if (TextUtils.isEmpty(amountInput)) {
                                ToastUtils.show("未获取到价格！");
                                return;
                            }
                        }

                        showPaymentTypePopup();

                    }
                }
            }
        });

        swipeHelper.f(new me.everything.a.a.a.c_2() {
            @Override
            public void a(me.everything.a.a.a.b_2 swipeable, int oldState, int newState) {
                // Stores the previous state on every state change, which is what lets a later
                // change into state 3 pass the check above.
                swipeState = oldState;
            }
        });
    }

    /**
     * Maps the driver's pick to settlement codes: payType 1 to 23, 2 to 22 and 3 to 21. The
     * payLiveData observer switches on these same numbers. Any other payType sends nothing.
     */
    private void showDriverPayPopup(String amount, AccountBalanceBean accountBalance, String voucherPromptText) {
        driverPayPopup = new DriverPayPopup2(OrderSettlementActivity.this, new DriverPayPopup2.PayTypeListener() {
            @Override
            public void onPayTypeSelected(int payType) {
                if (driverPayPopup != null &&
                        driverPayPopup.v()) {
                    driverPayPopup.l();
                }
                switch (payType) {
                    case 1:
                        viewModel.settleOrder(order.getOrderId(),
                                23, 0, orderAmount, 0);
                        break;
                    case 2:
                        viewModel.settleOrder(order.getOrderId(),
                                22, 0, orderAmount, 0);
                        break;
                    case 3:
                        viewModel.settleOrder(order.getOrderId(),
                                21, 0, orderAmount, 0);
                        break;
                }
            }
        }, amount, accountBalance, voucherPromptText);
        driverPayPopup.V(true);
        driverPayPopup.W(true);
        driverPayPopup.d0(Gravity.BOTTOM);
        driverPayPopup.setOnDismissListener(new BasePopupWindow.e_2() {
            @Override
            public void onDismiss() {
            }
        });
        driverPayPopup.showPopupWindow();
    }

    private void showPaymentTypePopup() {
        paymentTypePopup = new PaymentTypePopup2(OrderSettlementActivity.this, new PaymentTypePopup2.PaymentTypeListener() {
            @Override
            public void onPaymentTypeSelected(int type) {
                // Type 0 settles directly with 1. Type 1 first loads the account balance, and its
                // observer in initViewObservable opens the driver pay popup. Any other type only
                // dismisses.
                paymentTypePopup.l();
                // Code 1 is handled by case 1 in the payLiveData observer, which sends status 61
                // rather than 71.
                if (type == 0) {
                    viewModel.settleOrder(order.getOrderId(),
                            1, 0, orderAmount, 0);
                } else if (type == 1) {
                    viewModel.loadAccountBalance();
                }

            }
        });
        paymentTypePopup.V(true);
        paymentTypePopup.W(true);
        paymentTypePopup.d0(Gravity.BOTTOM);
        paymentTypePopup.showPopupWindow();
    }

    /**
     * The badge is built on the first call, bound to binding.ivChat, and reused after that. Each
     * call only passes the new count.
     */
    private void updateUnreadBadge(int unReadCount) {
        if (unreadBadge == null) {
            unreadBadge = new QBadgeView(this);
            unreadBadge.c(binding.ivChat);
            unreadBadge.a(false);
            unreadBadge.t(8.0f, 8.0f, true);
            unreadBadge.u(false);
        }
        unreadBadge.s(unReadCount);
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_order_act_ordersettlement;
    }

    @Override
    public void n0(Bundle bundle) {
        super.n0(bundle);
        // order is read here, before initData runs. Every later step dereferences it.
        order = bundle.getParcelable("PARM_UNFINISHED_ORDER_ITEM_BEAN");
    }

    /**
     * EventBus is registered here so onWxEntryRespEvent can receive payment results; onDestroy
     * unregisters it.
     */
    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        initOrderInfo();
        initCostRecyclerView();

        // The big type chooses the layout and the price source. Types 1 and 2 show the fixed-price
        // block with a dispute link, while type 3 shows the manual amount block.
        switch (order.getBigTypeId()) {
            case 1:
            case 2:
                binding.tvAmountError.setVisibility(View.VISIBLE);
                binding.llCzc.setVisibility(View.GONE);
                binding.llNoCzc.setVisibility(View.VISIBLE);
                // Types 1 and 2 start repricing as soon as the screen opens; the price shows once
                // orderCostDetailLiveData answers.
                queryDistanceThenSubmit();
                break;
            case 3:
                binding.llCzc.setVisibility(View.VISIBLE);
                binding.llNoCzc.setVisibility(View.GONE);
                actualPrice = order.getActuralPrice();
                break;
            default:
                // Any other type closes right away. finish() does not return from initData, so the
                // IM, listener and slider setup below still run.
                actualPrice = order.getActuralPrice();
                finishOrder();
                break;
        }

        initIm();
        initViewListeners();
        initSlider();
        callPhoneDialog = new DriverDialogManager(this);
    }

    @Override
    protected void initViewListeners() {
        super.initViewListeners();
        binding.ivChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs in to IM with the stored "phone" preference before opening the chat. A null
                // order after login ends the click without action.
                String loginAppId = PreferenceHelper.getInstance().
                        getString("phone");
                ImSessionManager.getInstance().login(loginAppId, new ImResultCallback() {
                    @Override
                    public void onResult(int code, String msg) {
                        // On code 0 the badge and the conversation's unread count are cleared
                        // before ChatActivity opens, using the same "user" + phone id as initIm.
                        if (code == 0) {
                            if (order == null) return;
                            updateUnreadBadge(0);
                            if (conversation != null)
                                conversation.setUnReadMessageCnt(0);
                            String targetAppId = "user" + order.getMemberPhone().substring(3);
                            Bundle bundle = new Bundle();
                            bundle.putString("PARAM_TARGET_APP_ID", targetAppId);
                            bundle.putString("PARAM_TARGET_APP_KEY", order.getImKey());
                            bundle.putString("PARAM_USERPORTRAIT", order.getMemberHeadPortrait());
                            startActivity(ChatActivity.class, bundle);

                        } else if (code == 871308) {
                            ImSessionManager.getInstance().init(getApplicationContext());
                            ToastUtils.show(R.string.The_system_is_busy_please_try_again_later);
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });

            }
        });

        binding.tvAmountError
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callPhoneDialog.showCostDisputeDialog();
                    }
                });

        binding.ivCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any non-empty phone enables calling, including ones that failed the 11-character
                // check in initOrderInfo.
                if (ObjectUtils.isNotEmpty(passengerPhone)) {
                    callPhoneDialog.showCallDialog(passengerPhone);
                }
            }
        });

        binding.stvPriceRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The price-rule page is chosen by the order's area and big type.
                WebViewActivity.start(getApplicationContext(),
                        AppConstants.getValuationRuleH5Url(order.getAreaId(),order.getBigTypeId()),
                        AppResourceUtils.getString2(R.string.price_rule_title));
            }
        });

        binding.clEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The amount field is made focusable only when its container is tapped, then
                // focused and given the soft keyboard.
                binding.etAmount.setFocusable(true);
                binding.etAmount.setFocusableInTouchMode(true);
                //请求获得输入焦点
                binding.etAmount.requestFocus();
                //调用系统输入法
                InputMethodManager inputManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(binding.etAmount, 0);
            }
        });
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        binding.titleBar.titleBar.setTitle(R.string.activity_order_settlement);
        binding.titleBar.titleBar.setTitleColor(AppResourceUtils.getColor2(R.color.color_text56));
        binding.titleBar.titleBar.setRightColor(AppResourceUtils.getColor2(R.color.color_text56));
        binding.titleBar.titleBar.setRightTitle(R.string.details);
        binding.titleBar.titleBar.setLeftIcon(R.drawable.ic_back_arrow_white);
        binding.titleBar.titleBar.setBackgroundResource(R.color.app_color_background);
        binding.titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                Bundle bundle = new Bundle();
                // The details screen is opened by order id, not by the whole order bean.
                bundle.putLong("PARM_ORDER_ID", order.getOrderId());
                startActivity(OrderDetailsActivity.class, bundle);
            }

            @Override
            public void onLeftClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the IM and EventBus registrations made in initIm and initData so no events reach
        // a destroyed activity.
        ImSessionManager.getInstance().unregisterEventReceiver(this);
        EventBus.getDefault().unregister(this);
        if (paymentTypePopup != null)paymentTypePopup.l();
        if (driverPayPopup != null)driverPayPopup.l();
    }

    /**
     * Offline messages only refresh the badge from the conversation's unread count.
     */
    public void onEventMainThread(OfflineMessageEvent event) {
        if (conversation != null)
            updateUnreadBadge(conversation.getUnReadMsgCnt() > 0 ? -1 : 0);
    }

    public void onEventMainThread(MessageEvent event) {
        // Speech and badge updates are skipped while ChatActivity is on top, so the driver is not
        // told of messages already shown in the chat.
        if (conversation != null &&
                ActivityUtils.getTopActivity() != null &&
                !(ActivityUtils.getTopActivity() instanceof ChatActivity)) {
            SpeechController.getInstance().speak(AppResourceUtils.getString2(R.string.TTS_You_have_a_new_message));
            updateUnreadBadge(conversation.getUnReadMsgCnt() > 0 ? -1 : 0);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxEntryRespEvent(IntPair pair) {
        // Only an IntPair of exactly (5, 0) acts. It sends status 71 with the same amount rule as
        // payLiveData and then finishes. WxPayHelper.pay in case 22 takes no result listener of
        // its own.
        if (pair.getFirst() == 5
                && pair.getSecond() == 0) {
            // The typed amount wins when positive, otherwise actualPrice is used. For example,
            // orderAmount 0 and actualPrice 42.0 send 42.0.
            OrderImSender.getInstance().sendOrderStatus(71,
                    orderAmount > 0 ? orderAmount : actualPrice,
                    String.valueOf(order.getOrderId()),
                    LocationHelper.getInstance().getLocation().getLatitude(),
                    LocationHelper.getInstance().getLocation().getLongitude(),
                    LocationHelper.getInstance().getLocation().getBearing(),
                    0);
            finishOrder();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.orderCostDetailLiveData.observe(this, new Observer<ApiResult<OrderCostDetailBean>>() {
            @Override
            public void onChanged(ApiResult<OrderCostDetailBean> result) {

                OrderCostDetailBean orderCostDetailBean = result.getData();
                if (ObjectUtils.isNotEmpty(orderCostDetailBean)) {
                    // Filling amountInput is what lets types other than 3 pass the slider's
                    // empty-price check.
                    amountInput = String.valueOf(orderCostDetailBean.getActuralAmount());
                    actualPrice = orderCostDetailBean.getActuralAmount();
                    com.zrq.spanbuilder.b_2.a_2 spanBuilder = com.zrq.spanbuilder.b_2.e();
                    spanBuilder.f(amountInput);
                    spanBuilder.d(40);
                    spanBuilder.c(AppResourceUtils.getColor2(R.color.color_app_text_color_black));
                    spanBuilder.e(com.zrq.spanbuilder.c_2.BOLD);
                    spanBuilder.f("元");
                    spanBuilder.d(15);
                    spanBuilder.c(AppResourceUtils.getColor2(R.color.color_app_text_color_black));
                    spanBuilder.e(com.zrq.spanbuilder.c_2.NORMAL);
                    binding.tvAmount.setText(spanBuilder.b());
                    List<AmountItemBean> amountList = orderCostDetailBean.getNormalAmountList();
                    for (int i = 0; i < amountList.size(); i++) {
                        costDetailItems.add(new CostDetailsItem(amountList));
                    }
                    adapter.updateDataSet(costDetailItems);
                    // The slide label repeats the amount as formatted by %s, so 42.0 shows as
                    // "确认费用(42.0元)".
                    binding.tvSlideText.setText(String.format("确认费用(%s元)", orderCostDetailBean.getActuralAmount()));
                }

            }
        });

        viewModel.accountBalanceLiveData.observe(this, new Observer<ApiResult<AccountBalanceBean>>() {
            @Override
            public void onChanged(ApiResult<AccountBalanceBean> result) {
                AccountBalanceBean data = result.getData();
                // The balance data goes to the driver pay popup as received, with the amount from
                // the cost-detail response.
                showDriverPayPopup(amountInput, data, "");

            }
        });

        viewModel.payLiveData.observe(OrderSettlementActivity.this, new Observer<ApiResult<PayBean>>() {
            @Override
            public void onChanged(ApiResult<PayBean> listApiResult) {
                PayBean payBean = listApiResult.getData();
                // extraInt carries the code passed to settleOrder (1, 21, 22 or 23) and selects
                // the follow-up. Any other value is ignored.
                int extraInt = listApiResult.getExtraInt();
                switch (extraInt) {
                    case 21:
                        // Codes 21 and 22 need pay data; without it a toast shows and the order
                        // stays open.
                        if (ObjectUtils.isEmpty(payBean)) {
                            ToastUtils.show(R.string.Payment_information_not_available);
                            return;
                        }
                        // A failed Alipay payment only shows the message and leaves the screen
                        // open; success sends status 71 and finishes.
                        new AlipayHelper(OrderSettlementActivity.this).pay(payBean.getCharData(), new AlipayResultListener() {
                            @Override
                            public void onFailure(String resultStatus, String resultMsg) {
                                ToastUtils.show(resultMsg);
                            }

                            @Override
                            public void onSuccess() {
                                OrderImSender.getInstance().sendOrderStatus(71,
                                        orderAmount > 0 ? orderAmount : actualPrice,
                                        String.valueOf(order.getOrderId()),
                                        LocationHelper.getInstance().getLocation().getLatitude(),
                                        LocationHelper.getInstance().getLocation().getLongitude(),
                                        LocationHelper.getInstance().getLocation().getBearing(),
                                        0);
                                finishOrder();
                            }
                        });
                        break;

                    case 22:
                        if (ObjectUtils.isEmpty(payBean)) {
                            ToastUtils.show(R.string.Payment_information_not_available);
                            return;
                        }
                        // The whole PayBean is handed over as its string form, and the outcome is
                        // awaited as an IntPair event in onWxEntryRespEvent.
                        new WxPayHelper(getApplicationContext()).pay(payBean.toString());
                        break;

                    case 23:
                        // Code 23 needs no outside payment and completes straight away with status
                        // 71.
                        OrderImSender.getInstance().sendOrderStatus(71,
                                orderAmount > 0 ? orderAmount : actualPrice,
                                String.valueOf(order.getOrderId()),
                                LocationHelper.getInstance().getLocation().getLatitude(),
                                LocationHelper.getInstance().getLocation().getLongitude(),
                                LocationHelper.getInstance().getLocation().getBearing(),
                                0);
                        finishOrder();
                        break;
                    case 1:
                        // Code 1, from payment type 0, completes with status 61 instead of 71.
                        OrderImSender.getInstance().sendOrderStatus(61,
                                orderAmount > 0 ? orderAmount : actualPrice,
                                String.valueOf(order.getOrderId()),
                                LocationHelper.getInstance().getLocation().getLatitude(),
                                LocationHelper.getInstance().getLocation().getLongitude(),
                                LocationHelper.getInstance().getLocation().getBearing(),
                                0);
                        finishOrder();
                        break;

                }


            }
        });
    }
}
