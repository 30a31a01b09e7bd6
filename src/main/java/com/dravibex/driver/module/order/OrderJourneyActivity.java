/*
 * Drives the on-trip screen for one unfinished order: a map with the driver's position, start and
 * end markers and the driving route, plus a bottom panel whose swipe moves the order to its next
 * status. The order arrives as a parcelable in n0 and is handed to OrderJourneyActivityVM, which
 * then pushes titles, addresses, costs, wait times, routes and camera bounds back through LiveData
 * that initViewObservable renders. Taps on the buttons either start other screens with the order,
 * or ask the view model to re-check permissions and locate. An IM conversation with the passenger
 * is opened at start-up to keep an unread badge on ivEnd, and EventBus and IM receivers registered
 * in initData are released in onDestroy. The map view's lifecycle is forwarded by hand from
 * onResume, onPause and onDestroy.
 */
package com.dravibex.driver.module.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.model.Conversation;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.dravibex.driver.R;
import com.dravibex.driver.app.AppApplication;
import com.dravibex.driver.common.dialog.DriverDialogManager;
import com.dravibex.driver.data.entity.OrderCostDetailBean;
import com.dravibex.driver.data.entity.ShowOrderCanceledDialogBean;
import com.dravibex.driver.data.entity.UnfinishedOrderItemBean;
import com.dravibex.driver.databinding.MapHomeBaseBinding;
import com.dravibex.driver.model.push.EmptyMarkerThree;
import com.dravibex.driver.module.im.callback.ImResultCallback;
import com.dravibex.driver.media.imageutil.ImSessionManager;
import com.dravibex.driver.navigation.route.RouteOverlay;
import com.dravibex.driver.map.util.LocationHelper;
import com.dravibex.driver.map.util.MapUtils;
import com.dravibex.driver.speech.SpeechController;
import com.dravibex.driver.module.driver.NearByDriversActivity;
import com.dravibex.driver.module.im.ChatActivity;
import com.dravibex.driver.module.im.message.OrderImSender;
import com.dravibex.driver.module.pickaddress.PickAddressActivity;
import com.dravibex.driver.util.AppResourceUtils;
import com.dravibex.driver.image.ImageLoader;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.e_2;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.PreferenceHelper;
import com.dortanor.utils.util.ActivityUtils;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.fenvatia.dialog.CommonDialog;

import java.util.List;

import me.everything.a.a.a.c_2;
import me.everything.a.a.a.d_2;
import me.everything.a.a.a.g_2;
import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

/**
 * 订单旅途页面
 */
public class OrderJourneyActivity extends BaseActivity<MapHomeBaseBinding, OrderJourneyActivityVM> {

    /**
     * Taken from binding.mapView in initMap; most later map calls go through it, so it must be set
     * before any observer that draws or moves the camera fires.
     */
    private AMap aMap;
    /**
     * Built once in initMap with a 1000 ms interval and hidden accuracy circle; updateMyLocation
     * changes only its type and icon and re-applies it.
     */
    private MyLocationStyle locationStyle;
    private Marker startMarker;//起点Marker
    private Marker endMarker;//终点Marker
    /**
     * Created on the first drawn route and reused, so each new route goes through the same overlay
     * instead of adding another one.
     */
    private RouteOverlay routeOverlay;//行车路线图层
    /**
     * Created in initData before the listeners are wired; onNewIntent and onDestroy call release
     * on it.
     */
    private DriverDialogManager orderDialog;//Dialog管理类
    /**
     * Written by both slide listeners in initSlideListener; it starts at 0 so the first entry into
     * panel state 3 counts as a change.
     */
    private int slideState = 0;//当前的面板状态（底部滑动面板）

    //未读消息相关
    QBadgeView badgeView;
    /**
     * Set in initImConversation and may stay null; each use of it checks for null first.
     */
    Conversation conversation;


    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_order_act_orderjourney;
    }

    /**
     * Map setup runs here with the saved state so that MapView.onCreate receives it before getMap
     * is called.
     */
    @Override
    protected void u0(Bundle savedInstanceState) {
        super.u0(savedInstanceState);
        initMap(savedInstanceState);
    }

    /**
     * Reads the order from the extras and hands it to the view model; the extras must carry a bean
     * under this key, because bean is dereferenced without a null check.
     */
    @Override
    public void n0(Bundle extras) {
        super.n0(extras);
        UnfinishedOrderItemBean bean = extras.getParcelable("PARM_UNFINISHED_ORDER_ITEM_BEAN");
        viewModel.setOrder(bean);
        // The application-wide token is set to this order's number, so a later call here, as from
        // onNewIntent, replaces it with the new order's number.
        AppApplication.getInstance().setToken(bean.getOrderNo());
    }

    @Override
    public void initData() {
        super.initData();
        //注册事件
        EventBus.getDefault().register(this);
        // The views, the IM setup and the listeners in initViewListeners all read the order from
        // viewModel, so it must already be set. orderDialog is created before initViewListeners because
        // several listeners use it.
        initViews();
        initImConversation();
        orderDialog = new DriverDialogManager(this);
        initViewListeners();
    }


    @Override
    protected void initViewListeners() {
        super.initViewListeners();
        //IM会话
        binding.ivEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The IM login uses the phone number stored in preferences as the user name, so
                // chat fails with the server's response code if nothing was stored.
                String username = PreferenceHelper.getInstance().getString("phone");
                ImSessionManager.getInstance().login(username, new ImResultCallback() {
                    @Override
                    public void onResult(int responseCode, String responseDesc) {
                        // Code 0 is treated as success; only then is the chat opened, and only
                        // while an order is set.
                        if (responseCode == 0) {
                            if (viewModel.getOrder() != null) {
                                // The badge and the conversation's stored count are both cleared
                                // before leaving, since the chat screen is about to show the
                                // messages.
                                updateUnreadBadge(0);
                                if (conversation != null) {
                                    conversation.setUnReadMessageCnt(0);
                                }
                                // Built by the same rule as in initImConversation, so the chat
                                // opens the conversation the badge counts: a member phone of
                                // 13812345678 gives user12345678. The phone must have at least
                                // three characters or substring throws.
                                String conversationId = "user" + viewModel.getOrder().getMemberPhone().substring(3);
                                Bundle bundle = new Bundle();
                                bundle.putString("PARAM_TARGET_APP_ID", conversationId);
                                bundle.putString("PARAM_TARGET_APP_KEY", viewModel.getOrder().getImKey());
                                bundle.putString("PARAM_USERPORTRAIT", viewModel.getOrder().getMemberHeadPortrait());
                                startActivity(ChatActivity.class, bundle);
                            }
                        } else if (responseCode == 871308) {
                            // For the value 871308 the IM manager is initialised again and the
                            // driver is asked to retry; every other non-zero code shows the
                            // server's own description.
                            ImSessionManager.getInstance().init(AppApplication.getInstance());
                            ToastUtils.show(R.string.The_system_is_busy_please_try_again_later);
                        } else {
                            ToastUtils.show(responseDesc);
                        }
                    }
                });
            }
        });

        //导航
        binding.ivChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before pickup, navigation always opens; after pickup it opens only once a
                // destination is shown in tvDept.
                if (!viewModel.isPickupPhase()) {
                    if (TextUtils.isEmpty(binding.tvDept.getText().toString())) {
                        ToastUtils.show("请输入目的地");
                        return;
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("PARM_UNFINISHED_ORDER_ITEM_BEAN", viewModel.getOrder());
                startActivity(JourneyNaviActivity.class, bundle);
            }
        });

        //请求权限并定位
        binding.ivCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emitting any value runs the locateStepLive observer, which asks for location
                // permission again and then locates with step 0; onResume does the same.
                viewModel.locateStepLive.setValue(0);
            }
        });

        //路况
        binding.ivGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored flag is read, flipped and written back before the map is updated, so
                // the preference and the map stay in step even if aMap is still null.
                boolean isTraffic = PreferenceHelper.getInstance().getBoolean("NAVI_TRAFFIC", false);
                PreferenceHelper.getInstance().put("NAVI_TRAFFIC", !isTraffic);
                if (aMap != null) {
                    aMap.setTrafficEnabled(!isTraffic);
                }
            }
        });


        //现场等位-头像点击查看附近司机
        binding.ivPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(NearByDriversActivity.class);
            }
        });

        //点击一键拨号
        binding.ivStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No dial dialog is shown when the order has no passenger phone; a toast explains
                // instead.
                if (ObjectUtils.isEmpty(viewModel.getOrder().getAutcalPassengerPhone())) {
                    ToastUtils.show(R.string.hqbdcksjh);
                    return;
                }
                orderDialog.showCallDialog(viewModel.getOrder().getAutcalPassengerPhone());
            }
        });

        // Only orders with bigTypeId 2 get a tappable destination; for other types tvDept stays
        // read-only.
        if (viewModel.getOrder().getBigTypeId() == 2) {
            //修改目的地
            binding.tvDept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PARM_PAGE_TITLE", AppResourceUtils.getString(R.string.mdd));
                    // The picker is opened with form type 5 and the destination title; the picked
                    // address comes back through the view model's endAddressLive rather than an
                    // activity result.
                    bundle.putInt("PARM_FORM_TYPE", 5);
                    startActivity(PickAddressActivity.class, bundle);
                }
            });
        }

        //复选框切换
        binding.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The two branches mirror each other: checking speaks the start prompt, relabels
                // the box with the stop text, overrides IM status and records the driver's current
                // position; unchecking clears that position and restores the labels.
                if (isChecked) {
                    SpeechController.getInstance().speak(AppResourceUtils.getString(R.string.ksddjs));

                    binding.cbSelect.setText(AppResourceUtils.getString(R.string.tzddjs));
                    OrderImSender.getInstance().setOverrideStatus(true);
                    // The last known location is read without a null check, so checking the box
                    // assumes LocationHelper already has a fix.
                    AMapLocation location = LocationHelper.getInstance().getLocation();
                    viewModel.setDriverLatLng(new LatLng(location.getLatitude(), location.getLongitude()));

                } else {
                    viewModel.setDriverLatLng(null);
                    SpeechController.getInstance().speak(AppResourceUtils.getString(R.string.tzddjs));

                    binding.cbSelect.setText(AppResourceUtils.getString(R.string.ksddjs));
                    OrderImSender.getInstance().setOverrideStatus(false);
                }
                // Runs in both branches, so the cost shown is recomputed as soon as the driver
                // position is set or cleared.
                viewModel.refreshCost();
            }
        });

        binding.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看费用
                viewModel.loadOrderCost(viewModel.getOrder().getOrderId());
            }
        });
    }


    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Applies the status bar style for this activity before the title bar is configured.
        com.yy.statusbar.a_2.h(this);

        binding.appTitlebar.titleBar.setRightTitle(R.string.details);
        binding.appTitlebar.titleBar.setRightColor(AppResourceUtils.getColor(R.color.black));
        binding.appTitlebar.titleBar.setBackgroundResource(R.color.color_white);
        binding.appTitlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
                Bundle bundle = new Bundle();
                // The details screen gets only the order id, not the bean, so it loads its own
                // copy.
                bundle.putLong("PARM_ORDER_ID", viewModel.getOrder().getOrderId());
                startActivity(OrderDetailsActivity.class, bundle);
            }

            @Override
            public void onLeftClick(View v) {
                finish();
            }
        });
    }

    /**
     * Must run before any observer uses aMap; the saved state is passed to MapView.onCreate, whose
     * later lifecycle calls are made in onResume, onPause and onDestroy.
     */
    private void initMap(Bundle bundle) {
        //获取地图控件引用
        if (binding.mapView != null) {
            binding.mapView.onCreate(bundle);
            //初始化地图控制器对象
            aMap = binding.mapView.getMap();
        }
        // This line runs even when mapView was null, so the layout must contain the map view.
        aMap.getUiSettings().setZoomControlsEnabled(false);
        //按保存的设置显示路况
        aMap.setTrafficEnabled(PreferenceHelper.getInstance().getBoolean("NAVI_TRAFFIC", false));

        //定位
        locationStyle = new MyLocationStyle();
        // A 1000 ms interval asks for a position update every second while the location layer is
        // enabled in updateMyLocation.
        locationStyle.interval(1000);
        // Transparent stroke and fill with zero width hide the accuracy circle, leaving only the
        // icon.
        locationStyle.strokeColor(AppResourceUtils.getColor(R.color.color_transparent));
        locationStyle.strokeWidth(0);
        locationStyle.radiusFillColor(AppResourceUtils.getColor(R.color.color_transparent));

    }

    /**
     * Also called again from onNewIntent, so everything here must be safe to run a second time for
     * a new order.
     */
    private void initViews() {
        // The flipper's children slide up from the bottom and out the top each time actionTypeLive
        // changes the shown child.
        binding.viewFlipper.setInAnimation(getApplicationContext(), R.anim.anim_in_for_bottom_to_zero);
        binding.viewFlipper.setOutAnimation(getApplicationContext(), R.anim.anim_out_for_zero_to_top);

        //现场等位
        if (viewModel.getOrder().getBigTypeId() == 2) {
            //等位查看附近按钮显示
            binding.ivPortrait.setVisibility(View.VISIBLE);
        }

        //设置底部面板滑动监听
        initSlideListener();

        //根据订单状态初始化界面
        viewModel.updateStatusTitle(viewModel.getOrder().getStatus(), false);

    }

    /**
     * IM相关
     */
    private void initImConversation() {
        //注册IM事件接收
        ImSessionManager.getInstance().registerEventReceiver(this);
        //订单IM消息发送相关
        OrderImSender.getInstance().loginIm();
        // Order matters: the sender logs in and clears any earlier order before a session is
        // opened for this order's number, id, status, member phone and IM key.
        OrderImSender.getInstance().clear();
        OrderImSender.getInstance().initSession(viewModel.getOrder().getOrderNo(), String.valueOf(viewModel.getOrder().getOrderId()),
                viewModel.getOrder().getStatus(), viewModel.getOrder().getMemberPhone(), viewModel.getOrder().getImKey());

        // Same id rule as the ivEnd click, so the badge counts unread messages in the conversation
        // the chat will open.
        String username = "user" + viewModel.getOrder().getMemberPhone().substring(3);
        conversation = Conversation.createSingleConversation(username, viewModel.getOrder().getImKey());
        if (conversation != null) {
            // Passes -1 when the conversation has unread messages and 0 otherwise, so the badge
            // reflects whether anything is unread rather than how many.
            updateUnreadBadge(conversation.getUnReadMsgCnt() > 0 ? -1 : 0);
        }
    }

    //未读消息View
    private void updateUnreadBadge(int count) {

        // The badge is built on first use and attached to ivEnd; later calls only change its
        // number.
        if (badgeView == null) {
            badgeView = new QBadgeView(getApplicationContext());
            badgeView.c(binding.ivEnd);
            badgeView.a(false);
            badgeView.t(8.0F, 8.0F, true);
            badgeView.u(false);
        }
        badgeView.s(count);

    }

    /**
     * 画路线
     */
    private void showRouteDistance(DrivePath drivePath) {
        // A null path draws nothing and leaves the distance texts as they were.
        if (drivePath != null) {
            //初始化行车图层
            if (routeOverlay == null) {
                routeOverlay = new RouteOverlay(aMap);
            }
            routeOverlay.drawPath(drivePath);

            // Both values are truncated to whole numbers before formatting, so a distance of
            // 1234.7 becomes 1234.
            int distance = (int) drivePath.getDistance();
            int duration = (int) drivePath.getDuration();

            // The phase picks the target text: before pickup the distance is to the start, shown
            // in tvStartAddress; afterwards it is to the end, shown in tvEndAddress.
            if (viewModel.isPickupPhase()) {
                //距离起点
                TextView textView = binding.tvStartAddress;
                // Four pieces at size 14 alternate dark labels and highlighted values: label,
                // distance, label, duration.
                com.zrq.spanbuilder.b_2.a_2 builder = com.zrq.spanbuilder.b_2.e();
                builder.f("距离起点");
                builder.d(14);
                builder.c(AppResourceUtils.getColor(R.color.color_333333));
                builder.f(MapUtils.formatDistance(distance));
                builder.d(14);
                builder.c(AppResourceUtils.getColor(R.color.app_color_text));
                builder.f("需要");
                builder.d(14);
                builder.c(AppResourceUtils.getColor(R.color.color_333333));
                builder.f(MapUtils.formatDuration(duration));
                builder.d(14);
                builder.c(AppResourceUtils.getColor(R.color.app_color_text));
                textView.setText(builder.b());
            } else {
                //距离终点
                TextView textView = binding.tvEndAddress;
                com.zrq.spanbuilder.b_2.a_2 builder = com.zrq.spanbuilder.b_2.e();
                builder.f("距离终点");
                builder.d(14);
                builder.c(AppResourceUtils.getColor(R.color.color_333333));
                builder.f(MapUtils.formatDistance(distance));
                builder.d(14);
                builder.c(AppResourceUtils.getColor(R.color.app_color_text));
                builder.f("需要");
                builder.d(14);
                builder.c(AppResourceUtils.getColor(R.color.color_333333));
                builder.f(MapUtils.formatDuration(duration));
                builder.d(14);
                builder.c(AppResourceUtils.getColor(R.color.app_color_text));
                textView.setText(builder.b());
            }
        }
    }

    /**
     * 监听底部滑动面板
     */
    private void initSlideListener() {
        // The slide tracks the horizontal scroll view hsvJourney.
        g_2 slider = new me.everything.a.a.a.a_2(new me.everything.a.a.a.h.a_2(binding.hsvJourney), 1.0F, 1.0F, -1.0F);

        slider.g(new d_2() {
            @Override
            public void a(me.everything.a.a.a.b_2 slidingPanel, int panelState, float outputValue) {
                //首次进入状态3且拖动距离足够时推进订单状态
                if (slideState != 3 && panelState == 3) {
                    slideState = panelState;

                    // The status moves on only when the output reaches 260; with 300 the order
                    // advances, with 200 nothing happens and, because slideState is already 3,
                    // that drag cannot trigger it again until the state changes.
                    if (outputValue >= 260) {
                        viewModel.advanceOrderStatus();
                    }
                }
            }
        });
        slider.f(new c_2() {
            @Override
            public void a(me.everything.a.a.a.b_2 slidingPanel, int currentState, int lastState) {
                // Any state change resets slideState, so leaving state 3 and coming back allows
                // another advance.
                slideState = currentState;
            }
        });
    }

    /**
     * Sends status 97 with the current position and bearing and then closes the screen; marking
     * the sender canceled comes first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseJourneyEvent(EmptyMarkerThree event) {
        OrderImSender.getInstance().setCanceled(true);
        // Uses the last known location without a null check, so this event assumes a fix exists.
        AMapLocation location = LocationHelper.getInstance().getLocation();
        OrderImSender.getInstance().sendOrderStatus(97, 0.0, String.valueOf(viewModel.getOrder().getOrderId()), location.getLatitude(), location.getLongitude(), location.getBearing(), 0L);
        finish();
    }

    /**
     * Re-checks whether the conversation has unread messages after offline messages arrive and
     * updates the badge the same way as at start-up.
     */
    public void onEventMainThread(OfflineMessageEvent event) {
        if (conversation != null) {
            updateUnreadBadge(conversation.getUnReadMsgCnt() > 0 ? -1 : 0);
        }
    }

    //收到消息
    public void onEventMainThread(MessageEvent event) {
        //非空判断
        if (conversation == null) return;

        // The voice prompt and badge update happen only when the top activity is something other
        // than ChatActivity; with the chat open, nothing is spoken.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null && !(activity instanceof ChatActivity)) {
            SpeechController.getInstance().speak(AppResourceUtils.getString(R.string.TTS_You_have_a_new_message));
            updateUnreadBadge(conversation.getUnReadMsgCnt() > 0 ? -1 : 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //设置防止手机锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The map's own onResume is forwarded here to pair with onPause below.
        binding.mapView.onResume();

        //每次进入页面都去 请求权限并定位
        viewModel.locateStepLive.setValue(0);
    }

    @Override
    protected void onPause() {
        //清除禁止锁屏的标志位
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The map view is paused before the activity's super call, the reverse of onResume.
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-reads the new intent's extras, so a second order replaces the one in the view model
        // and the app token.
        n0(intent.getExtras());
        // Open dialogs are released before the views are set up again for the new order.
        if (orderDialog != null) {
            orderDialog.release();
        }
        // Only the views are rebuilt; the click listeners, IM session and observers set up in
        // initData stay as they were.
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // orderDialog is created in initData, so this assumes initData has run.
        orderDialog.release();
        // Each of these undoes a registration made in initData or initImConversation. Without them
        // this activity keeps receiving IM and EventBus events after it is destroyed.
        ImSessionManager.getInstance().unregisterEventReceiver(this);
        // Forwarded last in the map's lifecycle pairing with onCreate in initMap.
        binding.mapView.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 标题
        viewModel.titleResIdLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer titleId) {
                binding.appTitlebar.titleBar.setTitle(titleId);
            }
        });

        //订单数据
        viewModel.orderLive.observe(this, new Observer<UnfinishedOrderItemBean>() {
            @Override
            public void onChanged(UnfinishedOrderItemBean item) {
                //起点
                binding.tvOrderTime.setText(viewModel.getOrder().getStartAddress());
                //头像
                ImageLoader.loadUrlRounded(getApplicationContext(), viewModel.getOrder().getMemberHeadPortrait(),
                        R.drawable.ck, binding.ivRightArrows);
                //手机号
                String phoneNumber = viewModel.getOrder().getAutcalPassengerPhone();
                // Only an 11-character phone is masked and shown: 13812345678 displays as 乘客5678;
                // any other length leaves the previous text.
                if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() == 11) {
                    binding.tvOrderAmount.setText(String.format("乘客%s", phoneNumber.substring(phoneNumber.length() - 4, phoneNumber.length())));
                }
                //终点
                if (ObjectUtils.isNotEmpty(viewModel.getOrder().getEndAddress())) {
                    // The cost-details entry appears only when the order already has an end
                    // address.
                    binding.tvDept.setText(viewModel.getOrder().getEndAddress());
                    binding.clCostDetails.setVisibility(View.VISIBLE);
                }

            }
        });
        //菜单内容
        viewModel.menuTextLive.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String menuTextString) {
                binding.tvReceivedCash.setText(menuTextString);
            }
        });

        //根据起点、终点、司机定位生成矩形显示区域CameraUpdate 对象 去移动镜头
        viewModel.boundsLive.observe(this, new Observer<LatLngBounds.Builder>() {
            @Override
            public void onChanged(LatLngBounds.Builder builder) {
                //底部到屏幕底部的距离
                int bottom = 60;
                if (binding.viewFlipper.getVisibility() == View.VISIBLE) {
                    //底部滚动视图可见时加上其高度
                    bottom = ConvertUtils.dp2px(50.0F) + 60;
                }
                //构建可视区域
                aMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), 60, 60, bottom, 100));
            }
        });

        //我的定位
        viewModel.mapRefreshLive.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                updateMyLocation();
            }
        });

        //实时等待时长
        viewModel.preWaitTimeLive.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long prepareWaitTime) {
                // The text only changes while the order status is 31. It shows
                // viewModel.getWaitTime(), not the value emitted by this tick.
                if (viewModel.getOrder().getStatus() == 31) {
                    TextView textView = binding.tvOrderState;
                    com.zrq.spanbuilder.b_2.a_2 builder = com.zrq.spanbuilder.b_2.e();
                    builder.f("请耐心等待乘客上车，已等待");
                    builder.d(14);
                    builder.c(AppResourceUtils.getColor(R.color.color_333333));
                    builder.f(MapUtils.formatClock(viewModel.getPreWaitTime()));
                    builder.d(14);
                    builder.c(AppResourceUtils.getColor(R.color.app_color_text));
                    textView.setText(builder.b());
                }
            }
        });

        //时时费用（实时预估订单费用）
        viewModel.amountLive.observe(this, new Observer<Double>() {
            @Override
            public void onChanged(Double estimatedCost) {
                // Formats the Double with its own toString, so 23.5 shows as ¥23.5 and 20 as
                // ¥20.0; the field is made visible on the first value.
                binding.tvName.setText(String.format("¥%s", estimatedCost));
                if (binding.tvName.getVisibility() != View.VISIBLE) {
                    binding.tvName.setVisibility(View.VISIBLE);
                }
            }
        });

        //行车路线
        viewModel.routeResultLive.observe(this, new Observer<DriveRouteResult>() {
            @Override
            public void onChanged(DriveRouteResult driveRouteResult) {
                // Only the first path is drawn, so the result must contain at least one path or
                // get(0) throws.
                final DrivePath path = driveRouteResult.getPaths().get(0);
                showRouteDistance(path);
            }
        });

        //导航按钮显示
        viewModel.menuVisibleLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEnableSend) {
                binding.ivChat.setVisibility(isEnableSend ? View.VISIBLE : View.GONE);
            }
        });

        //底部按钮还有菜单
        viewModel.actionTypeLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                binding.clPassengerInfo.setVisibility(View.VISIBLE);
                // -1 advances the flipper to its next child; any other value selects that child by
                // index, which must be in range.
                if (position == -1) {
                    binding.viewFlipper.showNext();
                } else {
                    binding.viewFlipper.setDisplayedChild(position);
                }
            }
        });

        //目的地
        viewModel.endAddressTextLive.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // An empty address keeps the old text, but the cost-details entry is shown in
                // either case.
                if (ObjectUtils.isNotEmpty(s)) {
                    binding.tvDept.setText(s);
                }
                //同时显示订单费用明细查看按钮
                binding.clCostDetails.setVisibility(View.VISIBLE);
            }
        });

        //累计等待时长
        viewModel.waitTimeLive.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long time) {
                TextView textView = binding.tvPeopleNum;
                com.zrq.spanbuilder.b_2.a_2 builder = com.zrq.spanbuilder.b_2.e();
                builder.f("已累计等待");
                builder.d(14);
                builder.c(AppResourceUtils.getColor(R.color.color_333333));
                // Unlike the prepare-wait text, this shows the emitted total wait time directly.
                builder.f(MapUtils.formatClock(time));
                builder.d(14);
                builder.c(AppResourceUtils.getColor(R.color.app_color_text));
                textView.setText(builder.b());
            }
        });

        //复选框选中状态
        viewModel.moveAlertLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean selected) {
                // CompoundButton notifies its listener only when the checked state changes, so a
                // value equal to the current state does not re-run the toggle logic in
                // initViewListeners.
                binding.cbSelect.setChecked(selected);
            }
        });

        //只刷新终点地址
        viewModel.endAddressLive.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String endAddress) {
                binding.tvDept.setText(endAddress);
            }
        });

        //费用明细显示
        viewModel.costDetailLive.observe(this, new Observer<OrderCostDetailBean>() {
            @Override
            public void onChanged(OrderCostDetailBean o) {
                orderDialog.showCostDetailsDialog(o);
            }
        });

        //订单取消
        viewModel.cancelDialogLive.observe(this, new Observer<ShowOrderCanceledDialogBean>() {
            @Override
            public void onChanged(ShowOrderCanceledDialogBean bean) {
                //弹框文本提示回调由订单是否重指派决定
                orderDialog.showOrderCancelledDialog(bean.getObjectName(), bean.getReason(),
                        new CommonDialog.ButtonClickListener() {
                            @Override
                            public void onCancelClick(CommonDialog dialog) {

                            }

                            @Override
                            public void onConfirmClick(CommonDialog dialog) {
                                // The confirm button closes this screen for a reassigned order and
                                // otherwise opens the order's details.
                                if (bean.isReassign()) {
                                    finish();
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("PARM_ORDER_ID", viewModel.getOrder().getOrderId());
                                    startActivity(OrderDetailsActivity.class, bundle);
                                }
                            }
                        });
            }
        });

        //权限被拒提示
        viewModel.addressListLive.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> permissions) {
                orderDialog.showPermissionDeniedDialog(permissions);
            }
        });

        // Each value builds and starts a fresh request for fine and coarse location, and the step
        // emitted is passed on to startLocation once both are granted.
        viewModel.locateStepLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer step) {
                com.yanzhenjie.permission.i.g_2 permissionRequest = AndPermission.f(OrderJourneyActivity.this)
                        .runtime().a("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
                permissionRequest.rationale(new com.yanzhenjie.permission.d_2<List<String>>() {
                    @Override
                    public void a(Context context, List<String> data, e_2 executor) {
                        // The rationale dialog receives the executor so the driver's answer can
                        // continue or cancel the request.
                        orderDialog.showPermissionRationale(data, executor);
                    }
                });
                //已申请权限:开始定位
                permissionRequest.onGranted(new com.yanzhenjie.permission.a_2<List<String>>() {
                    @Override
                    public void a(List<String> data) {
                        // Permission dialogs from an earlier denial are dismissed before locating
                        // starts.
                        orderDialog.dismissPermissionDialogs();
                        viewModel.startLocation(step);
                    }
                });
                //未申请权限:负责提醒
                permissionRequest.onDenied(new com.yanzhenjie.permission.a_2<List<String>>() {
                    @Override
                    public void a(List<String> data) {
                        // The denied dialog appears only when AndPermission.c returns true for the
                        // denied list; otherwise the denial is silent.
                        if (AndPermission.c(OrderJourneyActivity.this, data)) {
                            orderDialog.showPermissionDeniedDialog(data);
                        }
                    }
                });

                permissionRequest.start();
            }
        });

    }


    /**
     * 更新我的位置
     */
    private void updateMyLocation() {
        // Before pickup the target point marks the start; afterwards it marks the end, so the same
        // point feeds different markers per phase.
        LatLonPoint latLonPoint = viewModel.getTargetPoint();
        if (viewModel.isPickupPhase()) {
            // Before pickup the location type is always 6 and only the icon varies with bigTypeId:
            // 2, 3 or any other value.
            locationStyle.myLocationType(6);
            switch (viewModel.getOrder().getBigTypeId()) {
                case 2:
                    locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.my_location_blue));
                    break;
                case 3:
                    locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car_czc));
                    break;
                default:
                    locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car_nomal));
                    break;
            }

            //设置定位
            binding.mapView.getMap().setMyLocationStyle(locationStyle);
            binding.mapView.getMap().getUiSettings().setMyLocationButtonEnabled(false);
            binding.mapView.getMap().setMyLocationEnabled(true);

            //添加新的起点Marker
            if (ObjectUtils.isNotEmpty(latLonPoint)) {
                LatLng endLatLng = MapUtils.toLatLng(latLonPoint);
                // The returned marker is stored so the next refresh passes it back in instead of
                // adding another.
                startMarker = MapUtils.addOrUpdateMarker(getApplicationContext(), aMap, startMarker, R.drawable.starting_point, endLatLng);
            }
        } else {
            // After pickup bigTypeId picks both the location type and the icon: 6 for type 2, 5
            // for everything else.
            switch (viewModel.getOrder().getBigTypeId()) {
                case 2:
                    locationStyle.myLocationType(6);
                    locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car_dj));
                    break;
                case 3:
                    locationStyle.myLocationType(5);
                    locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car_czc));
                    break;
                default:
                    locationStyle.myLocationType(5);
                    locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car_nomal));
                    break;
            }
            //设置定位
            binding.mapView.getMap().setMyLocationStyle(locationStyle);
            binding.mapView.getMap().getUiSettings().setMyLocationButtonEnabled(false);
            binding.mapView.getMap().setMyLocationEnabled(true);

            // The start marker is removed once per phase change; isRemoved keeps later refreshes
            // from removing it twice.
            if (startMarker != null && !startMarker.isRemoved()) {
                startMarker.remove();
            }

            //添加新的终点Marker
            if (ObjectUtils.isNotEmpty(latLonPoint)) {
                LatLng endLatLng = MapUtils.toLatLng(latLonPoint);
                // The end marker is kept in its own field the same way, so later refreshes pass it
                // back in.
                endMarker = MapUtils.addOrUpdateMarker(getApplicationContext(), aMap, endMarker, R.drawable.end_point, endLatLng);
            }

        }
    }
}
