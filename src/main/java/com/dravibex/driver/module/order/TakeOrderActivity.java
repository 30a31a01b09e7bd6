/*
 * Full-screen card that presents one pushed order, announces it by speech and vibration, and
 * counts down until the driver grabs it, ignores it, or time runs out. The PushBean read from the
 * launch bundle drives everything. setupContentView picks the content (a batch order list for big
 * type 8, otherwise a map card), bindOrderInfo fills the fields and starts route planning, and the
 * route result or its straight-line fallback fills the distance and map and then triggers the
 * spoken announcement. A grab goes through the view model's accept call, then an unfinished-order
 * lookup, and ends in the journey or order-details screen. Every exit path finishes the activity,
 * and the countdown, ignore and view-model finish paths also post TaskInfo(7).
 */
package com.dravibex.driver.module.order;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.dravibex.driver.R;
import com.dravibex.driver.app.AppApplication;
import com.dravibex.driver.common.dialog.DriverDialogManager;
import com.dravibex.driver.decoration.SpacingItemDecoration;
import com.dravibex.driver.navigation.route.RouteOverlay;
import com.dravibex.driver.map.util.LocationHelper;
import com.dravibex.driver.map.util.MapUtils;
import com.dravibex.driver.model.task.TaskInfo;
import com.dravibex.driver.speech.SpeechController;
import com.dravibex.driver.data.database.bean.OrderInfoEntity;
import com.dravibex.driver.data.entity.AcceptedOrderItemBean;
import com.dravibex.driver.data.entity.PushBean;
import com.dravibex.driver.data.entity.UnfinishedOrderBean;
import com.dravibex.driver.data.entity.UnfinishedOrderItemBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseObserver;
import com.dravibex.driver.databinding.HomeOrderBinding;
import com.dravibex.driver.databinding.MapCardBaseBinding;
import com.dravibex.driver.module.im.message.OrderImSender;
import com.dravibex.driver.module.order.adapter.OrderHallAdapter;
import com.dravibex.driver.util.AppResourceUtils;
import com.dravibex.driver.util.DateFormatUtils;
import com.dravibex.driver.util.FormatUtils;
import com.hjq.toast.ToastUtils;
import com.dortanor.utils.subutil.VibratorUtils;
import com.dortanor.utils.util.ActivityUtils;
import com.dortanor.utils.util.NetworkUtils;
import com.dortanor.utils.util.ObjectUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

/**
 * Shows an incoming order push and lets the driver grab or ignore it.
 */
public class TakeOrderActivity extends BaseActivity<HomeOrderBinding, TakeOrderActivityVM> {
    /**
     * Kept from u0 so setupContentView can pass it to MapView.onCreate, because the map card is
     * only inflated later, in initData.
     */
    private Bundle savedInstanceState;
    /**
     * Created first thing in initData; cancelAlerts and onDestroy release it, and the grab click
     * shows its loading state.
     */
    private DriverDialogManager grabDialog;
    /**
     * Stays null for big type 8, which never inflates a map card; the route and fallback handlers
     * return before touching it in that case.
     */
    private AMap aMap;
    /**
     * Null until a route result or the straight-line fallback sets it, so the map card's recenter
     * button does nothing before then. It is kept so that button can restore the same bounds view.
     */
    private CameraUpdate cameraUpdate;
    /**
     * Kilometres to the pick-up point, taken from the route distance or, on failure, from the
     * straight-line distance.
     */
    private double distanceKm;

    private MapCardBaseBinding mapViewBinding;
    private Animation inBottomAnim, outTopAnim, inTopAnim, outBottomAnim;
    private RecyclerView recyclerView;
    private OrderHallAdapter orderHallAdapter;
    /**
     * Appended to by speakOrderInfo and spoken as a whole, so each call adds to whatever text is
     * already there.
     */
    private StringBuilder speechText = new StringBuilder();
    /**
     * Default only. initData overwrites it with the push's timeout before starting the countdown.
     */
    private int countdownSeconds = 15;


    // Plans a driving route from the given location to the passenger's pick-up point
    private void planRouteFrom(LatLonPoint startLocation) {
        LatLonPoint startPoint = new LatLonPoint(
                startLocation.getLatitude(),
                startLocation.getLongitude());
        LatLonPoint endPoint = new LatLonPoint(
                pushBean.getStartLatitude(),
                pushBean.getStartLongitude());
        viewModel.searchDriveRoute(startPoint, endPoint);
    }

    /**
     * Used on both accept outcomes so the 2-second vibration and the loading dialog stop once the
     * server has answered.
     */
    private void cancelAlerts() {
        VibratorUtils.virateCancle(this);
        grabDialog.release();
    }

    /**
     * Uses the cached location only when both latitude and longitude are strictly positive. A zero
     * fix, and any point with a negative coordinate, falls through to a single fresh location
     * request whose listener plans the route when it arrives.
     */
    private void locateAndPlanRoute() {
        AMapLocation aMapLocation = LocationHelper.getInstance().getLocation();
        LatLonPoint startPoint = new LatLonPoint(
                aMapLocation.getLatitude(),
                aMapLocation.getLongitude());
        if (startPoint.getLatitude() > 0 && startPoint.getLongitude() > 0) {
            planRouteFrom(startPoint);
            return;
        }
        // No usable cached location yet, request a fresh one
        locationClient = LocationHelper.getInstance().startSingleLocation(this, locationClient, locationListener);
    }

    /**
     * Suffix for the toggle label: big type 8 shows the full order list, while every other type
     * shows the map.
     */
    private String getDetailButtonText() {
        if (pushBean.getBigTypeId() == 8) {
            return "全部订单信息";
        } else {
            return "地图";
        }
    }

    /**
     * Fills the order card from the push, shows only the optional rows that have data, then starts
     * route planning. Must run after setupContentView, because initMapControls needs the map
     * binding inflated there.
     */
    private void bindOrderInfo() {
        if (!TextUtils.isEmpty(pushBean.getStartAddress())) {
            binding.tvStartAddress.setText(pushBean.getStartAddress());
        }
        // When there is no end address, the line description takes its place; if both are empty
        // the end row keeps its layout default.
        if (!TextUtils.isEmpty(pushBean.getEndAddress())) {
            binding.layoutEndAddress.setVisibility(View.VISIBLE);
            binding.tvEndAddress.setText(pushBean.getEndAddress());
        } else {
            if (!TextUtils.isEmpty(pushBean.getLineDesc())) {
                binding.layoutEndAddress.setVisibility(View.VISIBLE);
                binding.tvEndAddress.setText(pushBean.getLineDesc());
            }
        }

        // Small type 61 has its own carpool layout, so the remark row is skipped for it.
        if (pushBean.getSmallTypeId() != 61) {
            if (!TextUtils.isEmpty(pushBean.getRemark())) {
                binding.layoutRemark.setVisibility(View.VISIBLE);
                binding.tvRemark.setText(pushBean.getRemark());
            }
        }
        // Types 7 and 8 always show the total amount. Other types show only a positive dispatch
        // amount, so a dispatch amount of 0 leaves the amount row hidden.
        if (pushBean.getBigTypeId() == 7 || pushBean.getBigTypeId() == 8) {
            binding.layoutAmount.setVisibility(View.VISIBLE);
            binding.tvAmount.setText(String.format("%s元", FormatUtils.formatTwoDecimals(pushBean.getTotalAmount())));
        } else {
            if (pushBean.getDispatchAmount() > 0) {
                binding.layoutAmount.setVisibility(View.VISIBLE);
                binding.tvAmount.setText(String.format("%s元", FormatUtils.formatTwoDecimals(pushBean.getDispatchAmount())));
            }
        }

        // Small type 61 also shows a price header built from a currency sign and the two-decimal
        // total, plus the order and passenger counts.
        if (pushBean.getSmallTypeId() == 61) {
            binding.layoutLineCarpool.setVisibility(View.VISIBLE);
            TextView tvOrderPriceTitleText = binding.tvTotalPrice;
            com.zrq.spanbuilder.b_2.a_2 spannableTitleFeeText = com.zrq.spanbuilder.b_2.e();
            spannableTitleFeeText.f("￥");
            spannableTitleFeeText.d(16);
            spannableTitleFeeText.f(FormatUtils.formatTwoDecimals(pushBean.getTotalAmount()));
            spannableTitleFeeText.d(24);
            tvOrderPriceTitleText.setText(spannableTitleFeeText.b());
            binding.tvOrderNum.setText(pushBean.getOrderNum());
            binding.tvPeopleNum.setText(pushBean.getPeopleNum());
        }
        // Type 8 speaks right away because both route handlers return before their own speech call
        // for this type. Every other type sets up the map now and is announced once the route or
        // its fallback arrives.
        if (pushBean.getBigTypeId() == 8) {
            binding.tvPickupStations.setText(String.format("取货站点：%s个", pushBean.getOrderNum()));
            binding.layoutPickupStations.setVisibility(View.VISIBLE);
            speakOrderInfo();
        } else {
            initMapControls();
        }
        locateAndPlanRoute();
    }

    /**
     * No-op when no map card was inflated. Otherwise it fetches the AMap once and turns off its
     * zoom buttons.
     */
    private void initMapControls() {
        if (mapViewBinding == null) {
            return;
        }
        if (aMap == null) {
            aMap = mapViewBinding.mapView.getMap();
        }
        UiSettings mapUiSettings = aMap.getUiSettings();
        mapUiSettings.setZoomControlsEnabled(false);
    }

    /**
     * Adds the order list (small parcel orders) or the map card to the flipper and sets the order type header.
     */
    private void setupContentView() {
        // Type 8 puts a RecyclerView into the flipper and asks the view model for the batch's
        // orders; the list is filled later by the batchOrders observer.
        com.yy.statusbar.a_2.i(this);
        if (pushBean.getBigTypeId() == 8) {
            i0();
            recyclerView = new RecyclerView(this);
            // The fixed id lets the toggle listener tell this list apart from the order info page,
            // just as it does for the map card.
            recyclerView.setId(R.id.recyclerView);
            binding.viewFlipper.addView(recyclerView, new FrameLayout.LayoutParams(-1, -1));
            viewModel.loadBatchOrders(pushBean.getBatchNo());
        } else {
            // Other types inflate the map card. Its image button moves the camera back to the last
            // route bounds, and the MapView gets onCreate here, which the lifecycle overrides
            // below then follow with onResume, onPause and onDestroy.
            mapViewBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_cardview_mapview, null, false);
            mapViewBinding.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cameraUpdate != null) {
                        aMap.moveCamera(cameraUpdate);
                    }
                }
            });
            binding.viewFlipper.addView(mapViewBinding.getRoot());
            mapViewBinding.mapView.onCreate(savedInstanceState);
        }
        // Header text by big type: 6, 7 and 8 each get a fixed label with a departure time. Any
        // other type is labelled by its appointment flag, and only "Y" shows a time.
        if (pushBean.getBigTypeId() == 6) {
            binding.tvOrderType.setText("拼车订单");
            binding.tvDepartureTime.setVisibility(View.VISIBLE);
            binding.tvDepartureTime.setText(DateFormatUtils.formatSmartDate(new DateTime().withMillis(pushBean.getDepartureTime())));
        } else if (pushBean.getBigTypeId() == 7) {
            binding.tvOrderType.setText("包车订单");
            binding.tvDepartureTime.setVisibility(View.VISIBLE);
            binding.tvDepartureTime.setText(DateFormatUtils.formatSmartDate(new DateTime().withMillis(pushBean.getDepartureTime())) + "出发");
        } else if (pushBean.getBigTypeId() == 8) {
            binding.tvOrderType.setText(AppResourceUtils.getString2(R.string.small_order));
            binding.tvDepartureTime.setVisibility(View.VISIBLE);
            binding.tvDepartureTime.setText(DateFormatUtils.formatSmartDate(new DateTime().withMillis(pushBean.getDepartureTime())) + "出发");
        } else {
            if (pushBean.getIsAppointment().equals("Y")) {
                binding.tvOrderType.setText("预约订单");
                binding.tvDepartureTime.setVisibility(View.VISIBLE);
                binding.tvDepartureTime.setText(DateFormatUtils.formatSmartDate(new DateTime().withMillis(pushBean.getDepartureTime())));
            } else {
                binding.tvOrderType.setText("实时订单");
            }
        }
    }

    /**
     * Looks only at the top running task. It returns true when that task's top activity belongs to
     * another package, and false when the list is empty or this app is on top.
     */
    public static boolean isAppInBackground(Context context) {
        android.app.ActivityManager am = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<android.app.ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            android.content.ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles a successful route search: takes the first path, stores its distance, and for map
     * types frames both ends, draws the route, places markers and then speaks.
     */
    private void onDriveRouteResult(DriveRouteResult driveRouteResult) {
        if (driveRouteResult == null) {
            return;
        }
        LatLngBounds latLngBounds;
        DrivePath drivePath = driveRouteResult.getPaths().get(0);
        if (drivePath != null) {
            // Route distance is in metres, so a 12345 m path gives 12.345 km. It is written back
            // to the push so the real-time announcement reads this route distance.
            distanceKm = drivePath.getDistance() / 1000;
            pushBean.setDistance(distanceKm);
            showDistance(distanceKm);
            // Small parcel orders have no map card
            if (8 == pushBean.getBigTypeId()) {
                return;
            }
            LatLng start = new LatLng(
                    driveRouteResult.getStartPos().getLatitude(),
                    driveRouteResult.getStartPos().getLongitude());
            LatLng end = new LatLng(
                    driveRouteResult.getTargetPos().getLatitude(),
                    driveRouteResult.getTargetPos().getLongitude());
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(start).include(end);
            latLngBounds = builder.build();
            // Bounds around the driver and the pick-up point with 150 px padding. They are kept in
            // cameraUpdate so the recenter button can reuse them.
            cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, 150);
            aMap.moveCamera(cameraUpdate);
            RouteOverlay routeOverlay = new RouteOverlay(aMap);
            routeOverlay.drawPath(drivePath);
            // The driver marker icon depends on big type: 2 and 3 each have their own drawable,
            // and every other type uses the default car icon. The pick-up marker is added after
            // it.
            switch (pushBean.getBigTypeId()) {
                case 2:
                    MapUtils.addOrUpdateMarker(AppApplication.getInstance().getApplicationContext(), aMap, null,
                            R.drawable.my_location_blue, start);
                    break;
                case 3:
                    MapUtils.addOrUpdateMarker(AppApplication.getInstance().getApplicationContext(), aMap, null,
                            R.drawable.ic_car_czc, start);
                    break;
                default:
                    MapUtils.addOrUpdateMarker(AppApplication.getInstance().getApplicationContext(), aMap, null,
                            R.drawable.ic_car_nomal, start);
                    break;
            }
            MapUtils.addOrUpdateMarker(
                    AppApplication.getInstance().getApplicationContext(), aMap, null, R.drawable.starting_point,
                    end);
            speakOrderInfo();
        }
    }


    /**
     * Shows the distance to the pick-up point using the two-decimal formatting and reveals the
     * distance label.
     */
    private void showDistance(double distanceKm) {
        binding.tvDistance.setText("距您" + FormatUtils.formatTwoDecimals(distanceKm) + "千米");
        binding.tvDistance.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the order announcement text and reads it out.
     */
    private void speakOrderInfo() {
        if (pushBean.getBigTypeId() == 8) {
            speechText.append("小件订单,");
            speechText.append("订单金额").append(FormatUtils.formatTwoDecimals(pushBean.getTotalAmount())).append("元,");
            speechText.append("取货站点").append(pushBean.getOrderNum()).append("个,");
            speechText.append(DateFormatUtils.formatSmartDate(new DateTime().withMillis(pushBean.getDepartureTime()))).append("出发");
            if (!TextUtils.isEmpty(pushBean.getStartAddress())) {
                speechText.append("从").append(pushBean.getStartAddress());
            }
            if (!TextUtils.isEmpty(pushBean.getEndAddress())) {
                speechText.append("到").append(pushBean.getEndAddress()).append("，");
            }
            if (!TextUtils.isEmpty(pushBean.getRemark())) {
                speechText.append("有留言");
            }
        } else {
            if (pushBean.getBigTypeId() == 6 || pushBean.getBigTypeId() == 7) {
                if (pushBean.getSmallTypeId() == 61) {
                    speechText.append("专线拼车订单,");
                    speechText.append("订单金额").append(FormatUtils.formatTwoDecimals(pushBean.getTotalAmount())).append("元,");
                    speechText.append("拼车人数").append(pushBean.getPeopleNum()).append("人,");
                    speechText.append(DateFormatUtils.formatSmartDate(new DateTime().withMillis(pushBean.getDepartureTime()))).append("出发");
                    if (!TextUtils.isEmpty(pushBean.getStartAddress())) {
                        speechText.append("从").append(pushBean.getStartAddress());
                    }
                    if (!TextUtils.isEmpty(pushBean.getEndAddress())) {
                        speechText.append("到").append(pushBean.getEndAddress()).append("，");
                    }
                    if (pushBean.getDispatchAmount() > 0) {
                        String priceText = "调度费 " + FormatUtils.formatTwoDecimals(pushBean.getDispatchAmount()) + " 元";
                        speechText.append(priceText).append("，");
                    }
                    if (!TextUtils.isEmpty(pushBean.getRemark())) {
                        speechText.append("有留言");
                    }
                } else {
                    speechText.append("专线包车订单,");
                    speechText.append("订单金额").append(FormatUtils.formatTwoDecimals(pushBean.getTotalAmount())).append("元");
                    speechText.append(DateFormatUtils.formatSmartDate(new DateTime().withMillis(pushBean.getDepartureTime()))).append("出发");
                    if (!TextUtils.isEmpty(pushBean.getStartAddress())) {
                        speechText.append("从").append(pushBean.getStartAddress());
                    }
                    if (!TextUtils.isEmpty(pushBean.getEndAddress())) {
                        speechText.append("到").append(pushBean.getEndAddress()).append("，");
                    }
                    if (pushBean.getDispatchAmount() > 0) {
                        String priceText = "调度费 " + FormatUtils.formatTwoDecimals(pushBean.getDispatchAmount()) + " 元";
                        speechText.append(priceText).append("，");
                    }
                    if (!TextUtils.isEmpty(pushBean.getRemark())) {
                        speechText.append("有留言");
                    }
                }
            } else {
                if (pushBean.getIsAppointment().equals("Y")) {
                    speechText.append("预约订单，");
                    speechText.append(DateFormatUtils.formatSmartDate(new DateTime().withMillis(pushBean.getDepartureTime()))).append("出发");
                } else {
                    speechText.append("实时订单,");
                    speechText.append("距您").append(FormatUtils.formatTwoDecimals(pushBean.getDistance())).append("千米");
                }
                if (!TextUtils.isEmpty(pushBean.getStartAddress())) {
                    speechText.append("从").append(pushBean.getStartAddress());
                }
                if (!TextUtils.isEmpty(pushBean.getEndAddress())) {
                    speechText.append("到").append(pushBean.getEndAddress()).append("，");
                } else {
                    speechText.append("出发");
                }

                if (pushBean.getDispatchAmount() > 0) {
                    String priceText = "调度费 " + FormatUtils.formatTwoDecimals(pushBean.getDispatchAmount()) + " 元";
                    speechText.append(priceText).append("，");
                }
                if (!TextUtils.isEmpty(pushBean.getRemark())) {
                    speechText.append("有留言");
                }
            }
        }
        // Speech is skipped only if nothing was appended, which no branch above allows, since each
        // starts with a fixed label.
        if (!TextUtils.isEmpty(speechText)) {
            SpeechController.getInstance().speak(speechText.toString());
        }
    }


    @SuppressLint("MissingPermission")
    public static void start(Context context, PushBean info) {
        Intent intent;
        if (ActivityUtils.getTopActivity() != null) {
            intent = new Intent(ActivityUtils.getTopActivity(), TakeOrderActivity.class);
        } else {
            intent = new Intent(context, TakeOrderActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("PARM_PUSH_DATA", info);
        intent.putExtras(bundle);
        context.startActivity(intent);

        // Bring the app's task back to the front when it is in the background
        if (isAppInBackground(context)) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(100);
            for (ActivityManager.RunningTaskInfo task : taskList) {
                if (task.topActivity != null && task.topActivity.getPackageName().equals(context.getPackageName())) {
                    am.moveTaskToFront(task.id, 0);
                    return;
                }
            }
        }
    }

    /**
     * Sets up the IM session for the order, records the order number through setToken, persists
     * the order's type, status and distance, speaks the success prompt, and opens the journey
     * screen with CLEAR_TOP before finishing this card.
     */
    private void goToJourney(UnfinishedOrderItemBean unfinishedOrderItemBean) {
        OrderImSender.getInstance().setOrderStatus(unfinishedOrderItemBean.getStatus());
        OrderImSender.getInstance().initSession(
                unfinishedOrderItemBean.getOrderNo(),
                String.valueOf(unfinishedOrderItemBean.getOrderId()),
                unfinishedOrderItemBean.getStatus(),
                unfinishedOrderItemBean.getMemberPhone(),
                unfinishedOrderItemBean.getImKey()
        );
        AppApplication.getInstance().setToken(unfinishedOrderItemBean.getOrderNo());
        OrderInfoEntity.insertOrReplaceOrderInfo(unfinishedOrderItemBean.getOrderNo(), unfinishedOrderItemBean.getBigTypeId()
                , unfinishedOrderItemBean.getSmallTypeId(), unfinishedOrderItemBean.getStatus(), unfinishedOrderItemBean.getRealDistance());
        SpeechController.getInstance().speak(AppResourceUtils.getString2(R.string.TTS_Order_successfully_please_drive_on_time));
        Bundle bundle = new Bundle();
        bundle.putParcelable("PARM_UNFINISHED_ORDER_ITEM_BEAN", unfinishedOrderItemBean);
        E0(OrderJourneyActivity.class, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
    }

    /**
     * Performs the same IM, token, storage and speech steps as goToJourney, but opens order
     * details by order id and leaves this activity running.
     */
    private void goToOrderDetails(UnfinishedOrderItemBean unfinishedOrderItemBean) {
        OrderImSender.getInstance().setOrderStatus(unfinishedOrderItemBean.getStatus());
        OrderImSender.getInstance().initSession(
                unfinishedOrderItemBean.getOrderNo(),
                String.valueOf(unfinishedOrderItemBean.getOrderId()),
                unfinishedOrderItemBean.getStatus(),
                unfinishedOrderItemBean.getMemberPhone(),
                unfinishedOrderItemBean.getImKey()
        );
        AppApplication.getInstance().setToken(unfinishedOrderItemBean.getOrderNo());
        OrderInfoEntity.insertOrReplaceOrderInfo(unfinishedOrderItemBean.getOrderNo(), unfinishedOrderItemBean.getBigTypeId()
                , unfinishedOrderItemBean.getSmallTypeId(), unfinishedOrderItemBean.getStatus(), unfinishedOrderItemBean.getRealDistance());
        SpeechController.getInstance().speak(AppResourceUtils.getString2(R.string.TTS_Order_successfully_please_drive_on_time));
        Bundle bundle = new Bundle();
        bundle.putLong("PARM_ORDER_ID", unfinishedOrderItemBean.getOrderId());
        startActivity(OrderDetailsActivity.class, bundle);
    }

    /**
     * Delegates to goToJourney with the item alone; the outer bean is not read here.
     */
    private void goToUnfinishedOrder(UnfinishedOrderBean unfinishedOrderBean, UnfinishedOrderItemBean unfinishedOrderItemBean) {
        goToJourney(unfinishedOrderItemBean);
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.module_order_act_takeorder;
    }

    @Override
    public void initData() {
        super.initData();
        grabDialog = new DriverDialogManager(this);
        setupContentView();
        countdownSeconds = pushBean.getTimeOut();
        binding.btnGrabOrder.setText(AppResourceUtils.getString2(R.string.grab_order));
        binding.tvToggleDetails.setText(String.format("点击查看%s", getDetailButtonText()));
        viewModel.startCountdown(countdownSeconds);
        inBottomAnim = AnimationUtils.loadAnimation(this, R.anim.anim_in_for_bottom_to_zero);
        inTopAnim = AnimationUtils.loadAnimation(this, R.anim.anim_in_for_top_to_zero);
        outTopAnim = AnimationUtils.loadAnimation(this, R.anim.anim_out_for_zero_to_top);
        outBottomAnim = AnimationUtils.loadAnimation(this, R.anim.anim_out_for_zero_to_bottom);
        bindOrderInfo();
        initViewListeners();
        VibratorUtils.vibrate(this, 2000L);
        OrderImSender.getInstance().clear();
    }

    @Override
    protected void u0(Bundle savedInstanceState) {
        super.u0(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    protected void initViewListeners() {
        super.initViewListeners();
        // Ignore the order
        binding.btnIgnore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpeechController.getInstance().stopSpeaking();
                viewModel.updatePushLog(pushBean.getUniquelyId(), 3);
                finish();
                EventBus.getDefault().post(new TaskInfo(7));
            }
        });
        // Grab the order
        binding.btnGrabOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ObjectUtils.isEmpty(pushBean)) {
                    return;
                }
                binding.btnGrabOrder.setEnabled(false);
                grabDialog.showGrabOrderLoading();
                // Small type 61 and big type 8 are accepted by batch number, and every other order
                // by its order id.
                if (pushBean.getSmallTypeId() == 61 || pushBean.getBigTypeId() == 8) {
                    viewModel.acceptOrderByNo(pushBean.getBatchNo());
                } else {
                    viewModel.acceptOrderById(pushBean.getOrderId());
                }
                EventBus.getDefault().post(new TaskInfo(6));
            }
        });
        // Toggle between the order info and the map / order list
        binding.layoutToggleDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View currentView = binding.viewFlipper.getCurrentView();
                if (currentView.getId() == R.id.cardView || currentView.getId() == R.id.recyclerView) {
                    binding.viewFlipper.setInAnimation(inTopAnim);
                    binding.viewFlipper.setOutAnimation(outBottomAnim);
                    binding.viewFlipper.showPrevious();
                    binding.layoutOrderInfo.setEnabled(true);
                    binding.tvToggleDetails.setText(String.format("点击查看%s", getDetailButtonText()));
                } else {
                    binding.viewFlipper.setInAnimation(inBottomAnim);
                    binding.viewFlipper.setOutAnimation(outTopAnim);
                    binding.viewFlipper.showNext();
                    binding.layoutOrderInfo.setEnabled(false);
                    binding.tvToggleDetails.setText(String.format("点击关闭%s", getDetailButtonText()));
                }
            }
        });
    }

    @Override
    public void n0(Bundle bundle) {
        super.n0(bundle);
        pushBean = (PushBean) bundle.getParcelable("PARM_PUSH_DATA");
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flags let the card appear over the lock screen and keep the display on while
        // the driver decides.
        super.onCreate(savedInstanceState);
        // Show over the lock screen and keep the screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onDestroy() {
        // Frees everything the card may hold: the dialog, the vibration, any pending single
        // location request (its listener is unregistered before stopping), and the map view.
        super.onDestroy();
        if (grabDialog != null) {
            grabDialog.release();
        }
        VibratorUtils.virateCancle(this);
        if (null != locationClient) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stopLocation();
            locationListener = null;
            locationClient = null;
        }
        if (mapViewBinding != null) {
            mapViewBinding.mapView.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapViewBinding != null) {
            mapViewBinding.mapView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapViewBinding != null) {
            mapViewBinding.mapView.onResume();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.finishEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                finish();
                EventBus.getDefault().post(new TaskInfo(7));
            }
        });

        viewModel.countdownSeconds.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // Positive values only relabel the button with the seconds left. Zero or less is
                // treated as a timeout and logs status 3 before closing.
                if (aLong > 0) {
                    binding.btnGrabOrder.setText(String.format("%s %d秒", AppResourceUtils.getString2(R.string.grab_order), aLong));
                } else {
                    viewModel.updatePushLog(pushBean.getUniquelyId(), 3);
                    finish();
                    EventBus.getDefault().post(new TaskInfo(7));
                }
            }
        });

        viewModel.routeResult.observe(this, this::onDriveRouteResult);
        // Route planning failed: fall back to the straight-line distance
        viewModel.errorEvent.observe(this, new Observer<Throwable>() {
            @SuppressLint("MissingPermission")
            @Override
            public void onChanged(Throwable throwable) {
                AMapLocation location = LocationHelper.getInstance().getLocation();
                LatLng start = new LatLng(location.getLatitude(), location.getLongitude());
                LatLng end = new LatLng(
                        pushBean.getStartLatitude(),
                        pushBean.getStartLongitude());
                distanceKm = AMapUtils.calculateLineDistance(start, end) / 1000;
                pushBean.setDistance(distanceKm);
                showDistance(distanceKm);
                // Small parcel orders have no map card
                if (8 == pushBean.getBigTypeId()) {
                    return;
                }
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                builder.include(start).include(end);
                LatLngBounds latLngBounds = builder.build();
                cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, 150);
                aMap.moveCamera(cameraUpdate);
                switch (pushBean.getBigTypeId()) {
                    case 2:
                        MapUtils.addOrUpdateMarker(AppApplication.getInstance().getApplicationContext(), aMap, null,
                                R.drawable.my_location_blue, start);
                        break;
                    case 3:
                        MapUtils.addOrUpdateMarker(AppApplication.getInstance().getApplicationContext(), aMap, null,
                                R.drawable.ic_car_czc, start);
                        break;
                    default:
                        MapUtils.addOrUpdateMarker(AppApplication.getInstance().getApplicationContext(), aMap, null,
                                R.drawable.ic_car_nomal, start);
                        break;
                }
                MapUtils.addOrUpdateMarker(AppApplication.getInstance().getApplicationContext(), aMap, null,
                        R.drawable.starting_point, end);
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.show(R.string.please_check_network_connect);
                    return;
                }
                speakOrderInfo();
            }
        });
        // Success stops the alerts, logs status 2, and requests the trip order, passing 1 for
        // appointment orders ("Y") and 0 otherwise, along with the batch number and order id.
        viewModel.acceptState.observe(this, new CYBaseObserver<CYBaseLiveData<Object>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<Object> data) {
                cancelAlerts();
                viewModel.updatePushLog(pushBean.getUniquelyId(), 2);
                viewModel.loadTripOrder(TextUtils.equals(pushBean.getIsAppointment(), "Y") ? 1 : 0,
                        pushBean.getBatchNo(), String.valueOf(pushBean.getOrderId()));
            }

            @Override
            protected void onError(CYBaseLiveData<Object> data) {
                super.onError(data);
                cancelAlerts();
                viewModel.stopCountdown();
                binding.btnGrabOrder.setText(AppResourceUtils.getString2(R.string.qdsb));
                binding.btnGrabOrder.setSelected(true);
                binding.tvDepartureTime.setVisibility(View.GONE);
                binding.tvOrderType.setText(AppResourceUtils.getString2(R.string.qdsb));
                binding.layoutOrderCard.setEnabled(false);
                binding.layoutToggleDetails.setVisibility(View.GONE);
                binding.viewFlipper.setVisibility(View.GONE);
                binding.layoutGrabFailed.setVisibility(View.VISIBLE);
                binding.tvGrabFailedMessage.setText(data.getMessage());
                viewModel.speakAndFinish(data.getMessage());
            }
        });
        viewModel.unfinishedOrder.observe(this, new CYBaseObserver<CYBaseLiveData<UnfinishedOrderBean>>() {
            // A failed lookup closes the card without opening any order screen.
            @Override
            protected void onError(CYBaseLiveData<UnfinishedOrderBean> data) {
                super.onError(data);
                finish();
            }

            @Override
            protected void onSuccess(CYBaseLiveData<UnfinishedOrderBean> data) {
                UnfinishedOrderBean unfinishedOrderBean = data.getData();
                List<UnfinishedOrderItemBean> list = unfinishedOrderBean.getOrderList();
                if (ObjectUtils.isEmpty(list)) {
                    finish();
                    return;
                }
                UnfinishedOrderItemBean unfinishedOrderItemBean = list.get(0);
                if (TextUtils.equals(unfinishedOrderItemBean.getSetOutFlag(), "Y")) {
                    if (unfinishedOrderItemBean.getLineType() == 2 || unfinishedOrderItemBean.getLineType() == 3) {
                        goToOrderDetails(unfinishedOrderItemBean);
                        return;
                    }
                    OrderImSender.getInstance().initSession(
                            unfinishedOrderItemBean.getOrderNo(),
                            String.valueOf(unfinishedOrderItemBean.getOrderId()),
                            unfinishedOrderItemBean.getStatus(),
                            unfinishedOrderItemBean.getMemberPhone(),
                            unfinishedOrderItemBean.getImKey()
                    );
                    // Minutes until departure, truncated by integer division. Departure 45 min
                    // ahead gives 45, which opens details. 30 min 59 s gives 30, and a time in the
                    // past gives a negative number, both of which open the journey.
                    long nowTime = new DateTime().toDate().getTime();
                    long limitTime = (pushBean.getDepartureTime() - nowTime) / 1000 / 60;
                    // Departure within 30 minutes goes straight to the journey
                    if (limitTime <= 30) {
                        goToUnfinishedOrder(unfinishedOrderBean, unfinishedOrderItemBean);
                    } else {
                        goToOrderDetails(unfinishedOrderItemBean);
                    }
                } else {
                    goToUnfinishedOrder(unfinishedOrderBean, unfinishedOrderItemBean);
                }
            }
        });

        // Each emission builds a new adapter, sets the layout manager, adds a 15-spacing item
        // decoration and loads the list into the RecyclerView created in setupContentView.
        viewModel.batchOrders.observe(this, new Observer<List<AcceptedOrderItemBean>>() {
            @Override
            public void onChanged(List<AcceptedOrderItemBean> acceptedOrderItemBeans) {
                orderHallAdapter = new OrderHallAdapter();
                i0();
                recyclerView.setLayoutManager(new LinearLayoutManager(TakeOrderActivity.this));
                i0();
                recyclerView.addItemDecoration(new SpacingItemDecoration(TakeOrderActivity.this, 15));
                recyclerView.setAdapter(orderHallAdapter);
                orderHallAdapter.setNewData(acceptedOrderItemBeans);
            }
        });
    }

    /**
     * Null until locateAndPlanRoute requests a fresh fix; onDestroy stops it and clears both this
     * and the listener.
     */
    private AMapLocationClient locationClient;
    /**
     * Only successful fixes are used. Each one refreshes the shared cached location and plans the
     * route from that point.
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (LocationHelper.isLocationSuccessful(location)) {
                LocationHelper.getInstance().updateLocation(location);
                planRouteFrom(new LatLonPoint(location.getLatitude(), location.getLongitude()));
            }
        }
    };
    /**
     * Set by n0 from the launch bundle and read by almost every method, so the card cannot build
     * its views before it is set.
     */
    private PushBean pushBean;
}
