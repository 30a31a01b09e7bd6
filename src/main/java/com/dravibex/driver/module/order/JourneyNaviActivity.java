/*
 * Runs turn-by-turn navigation for one unfinished order. It drives to the pickup point, or to the
 * destination once the order status is 41. The order arrives in the extras, and initData derives
 * the target from its status and calls switchOrderStatus, which asks NaviHelper to calculate a
 * route. The shared naviListener starts navigation when a route succeeds and writes each NaviInfo
 * update into the top bar. EventBus events either change the status, which recalculates the route,
 * or close the screen, and a slide gesture posts an event outward. onDestroy unregisters,
 * re-enables AppStateManager and releases the helper and the map view.
 */
package com.dravibex.driver.module.order;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPoi;
import com.dravibex.driver.R;
import com.dravibex.driver.model.push.EmptyMarkerFour;
import com.dravibex.driver.model.push.EmptyMarkerFive;
import com.dravibex.driver.model.push.PushHolder;
import com.dravibex.driver.model.push.PushEnvelope;
import com.dravibex.driver.model.push.FlagCountHolder;
import com.dravibex.driver.core.manager.AppStateManager;
import com.dravibex.driver.core.map.navi.NaviHelper;
import com.dravibex.driver.core.map.navi.SimpleNaviListener;
import com.dravibex.driver.map.util.LocationHelper;
import com.dravibex.driver.core.map.util.NaviFormatUtils;
import com.dravibex.driver.databinding.NaviBaseBinding;
import com.dravibex.driver.util.AppResourceUtils;
import com.dravibex.driver.util.SafeClickListener;
import com.dravibex.driver.data.entity.UnfinishedOrderItemBean;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.dortanor.utils.PreferenceHelper;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

public class JourneyNaviActivity extends BaseActivity<NaviBaseBinding, JourneyNaviActivityVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_order_act_journeynavi;
    }

    @Override
    public void n0(Bundle extras) {
        super.n0(extras);
        // The order must be passed under this key, because initData reads its status directly.
        this.orderBean = extras.getParcelable("PARM_UNFINISHED_ORDER_ITEM_BEAN");
    }

    /**
     * Shared order state: switchOrderStatus overwrites its status so later events compare against
     * the latest value, and the route helpers read start and end coordinates, addresses and POI
     * ids from it.
     */
    private UnfinishedOrderItemBean orderBean;
    //导航辅助
    private NaviHelper naviHelper;
    //是否去上车点
    private boolean toStartPoint = true;

    /**
     * Last state reported by the overscroll listeners. While it equals 3 the slide callback
     * returns early, so postSlideEvent can fire at most once until the state listener reports
     * another state.
     */
    private int slideState = 0;
    //是否夜间模式
    private boolean nightMode;

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initData() {
        super.initData();
        ViewCompat.setElevation(binding.layoutTop, 15.0F);
        // Stays disabled for the whole life of this screen.
        AppStateManager.getInstance().setEnabled(false);
        // Only status 41 targets the destination; every other status, including ones
        // switchOrderStatus ignores, targets the pickup point.
        toStartPoint = orderBean.getStatus() != 41;
        //初始化导航
        initNavi();
        //设置监听
        initViewListeners();
        //设置导航设置,开始导航
        switchOrderStatus(orderBean.getStatus(), false);
        //设置透明状态栏
        StatusBarUtil.h(this, 0, binding.layoutTop);
        // nightMode holds whatever the most recent createNaviViewOptions call chose, and stays
        // false if none has run yet.
        if (nightMode) {
            StatusBarUtil.d(this);
        } else {
            StatusBarUtil.e(this);
        }
    }

    @Override
    protected void initViewListeners() {
        super.initViewListeners();
        binding.ivBack.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick() {
                finish();
            }
        });
        //设置回弹滑动
        me.everything.a.a.a.g_2 previousDrawerLayout = new me.everything.a.a.a.a_2(
                new me.everything.a.a.a.h.a_2(binding.slideView), 1.0f, 1.0f, -1.0f);
        // The first listener gates postSlideEvent on slideState; the second copies every reported
        // state into slideState, which reopens the gate once the state leaves 3.
        previousDrawerLayout.g(new me.everything.a.a.a.d_2() {
            @Override
            public void a(me.everything.a.a.a.b_2 slider, int postition, float slideOffset) {
                // Example: callbacks at position 3 with offsets 120 and then 300 post nothing,
                // because the first sets slideState to 3 and the second returns early. An event is
                // posted only when the first callback at position 3 already has an offset of 260
                // or more.
                if (slideState == 3 || postition != 3) {
                    return;
                }
                slideState = postition;
                // 偏移超过阈值时发送事件
                if (slideOffset >= 260.0f) {
                    postSlideEvent();
                }
            }
        });
        previousDrawerLayout.f(new me.everything.a.a.a.c_2() {
            @Override
            public void a(me.everything.a.a.a.b_2 drawerMenuMain, int state, int percentOpen) {
                slideState = state;
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    protected void u0(Bundle savedInstanceState) {
        super.u0(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the four @Subscribe methods receive
        // events only between those calls.
        EventBus.getDefault().register(this);
        initNaviView(savedInstanceState);
    }


    /**
     * 设置状态文字
     */
    private void setStatusText(int txtStatus) {
        binding.tvStatus.setText(AppResourceUtils.getString(txtStatus));
    }

    /**
     * 发送滑动事件
     */
    private void postSlideEvent() {
        EventBus.getDefault().post(new EmptyMarkerFive());
    }

    /**
     * 切换订单状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSwitchOrderStatusResponseEvent(FlagCountHolder event) {
        // Events without the flag are ignored, and a count equal to the current status is skipped
        // so a repeated status does not recalculate. Passing true means that a change to status 31
        // only updates the text.
        if (event.isFlag()) {
            if (orderBean.getStatus() != event.getCount()) {
                switchOrderStatus(event.getCount(), true);
            }
        }
    }

    /**
     * Cancel, modify and finish events all close the screen unconditionally; cleanup then happens
     * in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCancelEvent(PushEnvelope event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyOrderEvent(PushHolder event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishJourneyNaviEvent(EmptyMarkerFour event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消订阅
        EventBus.getDefault().unregister(this);
        // Undoes the setEnabled(false) from initData.
        AppStateManager.getInstance().setEnabled(true);
        // Also called at the start of every startCalculateRoute.
        AppStateManager.getInstance().reset();
        // naviHelper is created in initNavi; the listener is detached before the helper is
        // destroyed.
        if (ObjectUtils.isNotEmpty(naviHelper)) {
            naviHelper.removeListener(naviListener);
            naviHelper.destroy();
        }
        binding.nextTurnTipView.recycleResource();
        // naviView follows the activity lifecycle: onCreate in initNaviView, onResume and onPause
        // below, onDestroy here.
        binding.naviView.onDestroy();
    }

    //导航状态切换监听
    private void switchOrderStatus(int status, boolean isEventCall) {
        //记录最新状态
        orderBean.setStatus(status);
        // Recomputed before the switch because startCalculateRoute and createNaviViewOptions both
        // read it.
        toStartPoint = status != 41;
        // Status 21 always recalculates. Status 31 recalculates only on the first call from
        // initData, not when an event moves the order to 31. Status 41 also rebuilds the view
        // options so the end icon changes from pickup to destination. Other statuses set no text
        // and start no route.
        switch (status) {
            //接乘客
            case 21: {
                setStatusText(R.string.journey_menu_status_order_driver_to_start);
                startCalculateRoute();
            }
            break;
            //停留上车点
            case 31: {
                setStatusText(R.string.journey_menu_status_order_driver_arrive_start);
                if (!isEventCall) {
                    startCalculateRoute();
                }
            }
            break;

            case 41: {
                setStatusText(R.string.journey_menu_status_order_start);
                //导航路线
                applyViewOptions();
                //重新设置起点终点，开始导航
                startCalculateRoute();
            }
            break;
            default:
                break;
        }
    }

    /**
     * 算路设置起点终点
     */
    private void startCalculateRoute() {
        AppStateManager.getInstance().reset();
        //判断订单数据是否为空
        if (isOrderEmpty()) return;
        //未设置目的地，无法导航
        if (!toStartPoint && ObjectUtils.isEmpty(orderBean.getEndAddress())) {
            ToastUtils.show(R.string.tip_no_set_end_address);
            finish();
            return;
        }
        //重置
        y0();
        // Two routing modes. Without a POI id, the route runs from the current device location to
        // the order's raw coordinates with calc type 1. With a POI id, only the end POI is set,
        // with calc type 2.
        if (!hasTargetPoi(orderBean, toStartPoint)) {
            naviHelper.setCalcType(1);
            naviHelper.clearPoints();
            //如果没有起点，选择设置当前位置了
            NaviLatLng startPoint = null;
            AMapLocation newLoction = LocationHelper.getInstance().getLocation();
            if (newLoction != null) {
                // A latitude of exactly 0.0 counts as no fix: startPoint stays null, the toast
                // asks for GPS, and no route is requested.
                if (0.0 != newLoction.getLatitude()) {
                    startPoint = new NaviLatLng(newLoction.getLatitude(), newLoction.getLongitude());
                }
            }
            if (ObjectUtils.isEmpty(startPoint)) {
                ToastUtils.show(R.string.tip_check_gps_open);
                return;
            }
            naviHelper.setStartPoint(startPoint);
            naviHelper.setEndPoint(getTargetLatLng(orderBean, toStartPoint));
        } else {
            naviHelper.setCalcType(2);
            naviHelper.setEndPoi(getTargetPoi(orderBean, toStartPoint));
        }
        naviHelper.calculateRoute();
    }

    /**
     * Builds a fresh options object on each call and, as a side effect, records the chosen day or
     * night mode in nightMode.
     */
    private AMapNaviViewOptions createNaviViewOptions() {
        AMapNaviViewOptions naviViewConfig = new AMapNaviViewOptions();
        //设置自动缩放
        naviViewConfig.setAutoChangeZoom(true);
        //设置是否绘制路线
        naviViewConfig.setAutoDrawRoute(true);
        //设置车标是否锁定
        naviViewConfig.setAutoLockCar(true);
        //设置屏幕是否常亮
        naviViewConfig.setScreenAlwaysBright(true);
        //设置是否显示导航界面自带布局
        naviViewConfig.setLayoutVisible(false);

        naviViewConfig.setTrafficLine(true);
        //设置是否显示路况光柱
        naviViewConfig.setTrafficBarEnabled(Boolean.FALSE);
        //设置出入口立交放大图解关闭
        naviViewConfig.setModeCrossDisplayShow(false);
        // 是否路线全览后自动切换为灰度路线
        naviViewConfig.setAfterRouteAutoGray(true);
        // 设置是否显示路径全览时路线方向箭头
        naviViewConfig.setNaviArrowVisible(true);

        // 获取用户设置的夜间模式,  根据当前时间自动切换。
        int nightModeSetting = PreferenceHelper.getInstance().getInt("NIGHT_MODE", 2);
        // NIGHT_MODE 0 forces day and 1 forces night; 2, also the default when unset, follows the
        // clock. Any other value leaves the view's night flag unset and nightMode unchanged.
        switch (nightModeSetting) {
            // 白天模式
            case 0:
                naviViewConfig.setNaviNight(false);
                nightMode = false;
                break;
            // 夜间模式
            case 1:
                naviViewConfig.setNaviNight(true);
                nightMode = true;
                break;
            // 根据当前系统时间自动切换
            case 2:
                DateTime now = DateTime.now();
                DateTime sixClock = new DateTime(now.getYear(), now.getMonthOfYear(), now.getDayOfMonth(), 6, 0, 0);
                DateTime eighteenClock = new DateTime(now.getYear(), now.getMonthOfYear(), now.getDayOfMonth(), 18, 0, 0);
                LogUtils.i("nowTime:" + now.toString());
                LogUtils.i("sixClock:" + sixClock.toString());
                LogUtils.i("eighteenClock:" + eighteenClock.toString());
                // Both bounds are exclusive. Example: 12:30 is day; 05:59, 19:00 and exactly
                // 18:00:00 are night.
                if (now.isAfter(sixClock) && now.isBefore(eighteenClock)) {
                    naviViewConfig.setNaviNight(false);
                    nightMode = false;
                } else {
                    naviViewConfig.setNaviNight(true);
                    nightMode = true;
                }
                break;
            default:
        }
        //设置起点图标
        naviViewConfig.setStartPointBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_transparent));
        // The end icon depends on toStartPoint, so the options must be rebuilt whenever it
        // changes, as case 41 does.
        if (toStartPoint) {
            naviViewConfig.setEndPointBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.starting_point));
        } else {
            naviViewConfig.setEndPointBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.end_point));
        }
        //设置车标图标
        if (orderBean.getBigTypeId() != 3) {
            naviViewConfig.setCarBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_car_nomal));
        } else {
            naviViewConfig.setCarBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_car_czc));
        }
        return naviViewConfig;
    }

    /**
     * 判断订单对象是否为空
     */
    private boolean isOrderEmpty() {
        if (ObjectUtils.isEmpty(orderBean)) {
            ToastUtils.show("未获取到订单信息");
            return true;
        }
        return false;
    }

    /**
     * 初始化导航视图
     */
    public void initNaviView(Bundle savedInstanceState) {
        binding.naviView.onCreate(savedInstanceState);
        //设置地图展示模式
        binding.naviView.setNaviMode(PreferenceHelper.getInstance().getInt("HEAD_DIRECTION", 0));
        //设置导航配置
        applyViewOptions();
        //设置显示地图文字
        binding.naviView.getMap().showMapText(true);
    }

    /**
     * 设置导航配置
     */
    private void applyViewOptions() {
        //设置导航风格
        binding.naviView.setViewOptions(createNaviViewOptions());
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause (),实现地图生命周期管理
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.naviView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.naviView.onResume();
    }

    /**
     * 导航回调监听
     */
    private SimpleNaviListener naviListener = new SimpleNaviListener() {
        /**
         * 导航初始化失败
         */
        @Override
        public void onInitNaviFailure() {
            // The listener only stores the init result on the helper; nothing else reacts here.
            naviHelper.setInitSuccess(false);
        }

        /**
         * 导航初始化成功
         */
        @Override
        public void onInitNaviSuccess() {
            naviHelper.setInitSuccess(true);
            LogUtils.e("导航初始化成功");
        }

        @Override
        public void onNaviInfoUpdate(NaviInfo naviInfo) {
            super.onNaviInfoUpdate(naviInfo);
            //更新 转向和距离
            binding.tvDistance.setText(String.format("%s", NaviFormatUtils.formatDistance(naviInfo.getCurStepRetainDistance())));

            // Road name and action word change only when the next road name is non-empty, so
            // otherwise the previous values stay. A name containing 目的地 shows 到达; any other name
            // shows 进入.
            if (ObjectUtils.isNotEmpty(naviInfo.getNextRoadName())) {
                binding.tvNextRoad.setText(naviInfo.getNextRoadName());
                if (naviInfo.getNextRoadName().contains("目的地")) {
                    binding.tvAction.setText("到达");
                } else {
                    binding.tvAction.setText("进入");
                }
            }
            binding.nextTurnTipView.setIconType(naviInfo.getIconType());

            // Remaining distance and time for the whole route, as opposed to tvDistance, which
            // holds the distance left in the current step.
            binding.tvRemain.setText(String.format("剩余%s,预计%s", NaviFormatUtils.formatDistance(naviInfo
                    .getPathRetainDistance()), NaviFormatUtils.formatTime(naviInfo.getPathRetainTime())));
        }

        @Override
        public void onArriveDestination() {
            super.onArriveDestination();
        }

        @Override
        public void onArrivedWayPoint(int i) {
            super.onArrivedWayPoint(i);
        }

        @Override
        public void onGpsOpenStatus(boolean enabled) {
            super.onGpsOpenStatus(enabled);
        }

        /**
         * 显示 转弯前置图片
         */
        @Override
        public void showCross(AMapNaviCross aMapNaviCross) {
            super.showCross(aMapNaviCross);
            // While the cross image is shown the remaining line is hidden; hideCross swaps the two
            // back.
            Bitmap cross = aMapNaviCross.getBitmap();
            //显示转弯
            binding.tvRemain.setVisibility(View.GONE);
            binding.ivCross.setVisibility(View.VISIBLE);
            binding.ivCross.setImageBitmap(cross);
        }

        /**
         * 关闭 转弯前置图片
         */
        @Override
        public void hideCross() {
            super.hideCross();
            //关闭转弯
            binding.tvRemain.setVisibility(View.VISIBLE);
            binding.ivCross.setVisibility(View.GONE);
        }

        //算路失败
        @Override
        public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
            g0();
        }

        //算路成功
        @Override
        public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
            LogUtils.e("算路成功");
            // Navigation starts only after a successful route calculation.
            g0();
            naviHelper.startNavi(1);
        }
    };


    /**
     * 初始化导航
     */
    private void initNavi() {
        // The helper is created once and muted only then; init runs on every call.
        if (naviHelper == null) {
            naviHelper = new NaviHelper();
            naviListener.setMute(true);
        }
        //初始化导航
        naviHelper.init(getApplicationContext(), naviListener, true);
    }


    /**
     * Decides the routing mode in startCalculateRoute from the start or end POI id, depending on
     * direction.
     */
    private boolean hasTargetPoi(UnfinishedOrderItemBean orderItem, boolean toStart) {
        if (toStart) {
            return ObjectUtils.isNotEmpty(orderBean.getStartPoiId());
        } else {
            return ObjectUtils.isNotEmpty(orderBean.getEndPoiId());
        }
    }

    /**
     * Used when there is no POI id; the coordinates come straight from the order.
     */
    private NaviLatLng getTargetLatLng(UnfinishedOrderItemBean orderItem, boolean toStart) {
        if (toStart) {
            return new NaviLatLng(orderItem.getStartLatitude(), orderItem.getStartLongitude());
        } else {
            return new NaviLatLng(orderItem.getEndLatitude(), orderItem.getEndLongitude());
        }
    }

    /**
     * Bundles the chosen side's address, coordinates and POI id into the end POI for calc type 2.
     */
    private NaviPoi getTargetPoi(UnfinishedOrderItemBean orderItem, boolean toStart) {
        if (toStart) {
            return new NaviPoi(orderItem.getStartAddress(), new LatLng(orderItem.getStartLatitude(),
                    orderItem.getStartLongitude()), orderItem.getStartPoiId());
        } else {
            return new NaviPoi(orderItem.getEndAddress(), new LatLng(orderItem.getEndLatitude(),
                    orderItem.getEndLongitude()), orderItem.getEndPoiId());
        }
    }
}
