/*
 * Guides the driver with turn-by-turn navigation from the current position to the dispatch end
 * point carried in dispatchBean, with voice prompts and the remaining distance and time shown on
 * screen. initData sets the destination label, prepares naviHelper, wires the buttons and calls
 * startNavigation. When no usable location is cached, startNavigation starts a location request
 * whose listener calls startNavigation again. A successful route calculation starts navigation,
 * and naviListener keeps the distance and time text current. The navigation button toggles
 * navigation and voice, any TaskInfo on the event bus closes the screen, and onDestroy releases
 * the location client, the navigation helper and the map view.
 */
package com.dravibex.driver.module.driver.dispatch;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.dravibex.driver.R;
import com.dravibex.driver.model.task.TaskInfo;
import com.dravibex.driver.navigation.control.NaviListenerAdapter;
import com.dravibex.driver.navigation.control.NavigationManager;
import com.dravibex.driver.map.util.LocationHelper;
import com.dravibex.driver.map.util.MapUtils;
import com.dravibex.driver.speech.SpeechController;
import com.dravibex.driver.data.entity.IndexPageDriverDispatchBean;
import com.dravibex.driver.databinding.NaviMapBaseBinding;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.PreferenceHelper;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

public class DriverDispatchActivity extends BaseActivity<NaviMapBaseBinding, DriverDispatchActivityVM> {
    private AMap aMap;
    private NavigationManager naviHelper;
    /**
     * Starts true because initData begins navigation; the navigation button flips it after each
     * toggle.
     */
    private boolean navigating = true;
    /**
     * Set only when startNavigation has to request a location; it stays null otherwise, which
     * onDestroy checks.
     */
    private AMapLocationClient locationClient;
    private IndexPageDriverDispatchBean dispatchBean;


    @Override
    public int initVariableId() {
        //关于viewModel的id  BR的id
        return 4;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_driver_dispatch_act_driver_dispatch;
    }

    /**
     * Handles route and navigation callbacks; it is kept in a field so that initNaviHelper can
     * register it and onDestroy can remove it.
     */
    private NaviListenerAdapter naviListener = new NaviListenerAdapter() {
        @Override
        public void onCalculateRouteSuccess(AMapCalcRouteResult routeResult) {
            binding.mapView.setCarOverlayVisible(true);
            // Navigation begins only once a route exists, which is why startNavi runs here rather
            // than in startNavigation.
            naviHelper.startNavi(1);
        }

        @Override
        public void onCalculateRouteFailure(AMapCalcRouteResult routeResult) {

        }

        @Override
        public void onGpsOpenStatus(boolean enabled) {
            super.onGpsOpenStatus(enabled);
        }

        @Override
        public void onInitNaviSuccess() {
            naviHelper.resetState(true);
        }

        @Override
        public void onInitNaviFailure() {
            naviHelper.resetState(false);
        }

        @Override
        public void onNaviInfoUpdate(NaviInfo naviInfo) {
            super.onNaviInfoUpdate(naviInfo);
            // Each update supplies the remaining distance and time, which MapUtils formats into
            // the banner text.
            binding.tvDistanceTime.setText(
                    String.format("距目的地%s,需要%s", MapUtils.formatDistance(naviInfo.getPathRetainDistance()), MapUtils.formatDuration(naviInfo.getPathRetainTime())));
        }
    };

    private AMapLocationListener locationListener = new AMapLocationListener() {
        public void onLocationChanged(AMapLocation amapLocation) {
            // Failed fixes are ignored, leaving the route uncalculated until a later callback
            // succeeds.
            if (LocationHelper.isLocationSuccessful(amapLocation)) {
                LocationHelper.getInstance().updateLocation(amapLocation);
                // Calling startNavigation again now finds the stored location and goes on to route
                // calculation.
                startNavigation();
            }
        }
    };

    private void startNavigation() {
        AMapLocation location = LocationHelper.getInstance().getLocation();
        // A latitude or longitude of exactly zero is treated as no fix, the same as a missing
        // location.
        if (location == null || location.getLatitude() == 0 || location.getLongitude() == 0) {
            // The returned client is kept so that onDestroy can unregister the listener and stop
            // location updates.
            locationClient = LocationHelper.getInstance().startSingleLocation(this, locationClient, locationListener);
        } else {
            // Pending speech is cleared before a new route calculation starts.
            SpeechController.getInstance().clearQueue();
            NaviLatLng start = new NaviLatLng(location.getLatitude(), location.getLongitude());
            naviHelper.setStartPoint(start);
            // dispatchBean must already be set here; its end coordinates become the route's
            // waypoint.
            naviHelper.setWayPoint(new NaviLatLng(dispatchBean.getEndLat(), dispatchBean.getEndLon()));
            naviHelper.calculateRoute();
        }
    }

    private AMapNaviViewOptions buildNaviViewOptions() {
        AMapNaviViewOptions options = new AMapNaviViewOptions();
        options.setAutoChangeZoom(true);//在转弯、切路时是否自动缩放地图
        options.setAutoDrawRoute(true);//是否自动绘制路线
        options.setAutoLockCar(true);//是否自动锁车
        options.setScreenAlwaysBright(true);//导航过程中屏幕是否一直保持亮屏
        options.setLayoutVisible(false);//设置导航监控界面是否可见
        options.setTrafficLine(PreferenceHelper.getInstance().getBoolean("NAVI_TRAFFIC", true));//是否显示路况
        options.setTrafficBarEnabled(false);//不显示路况光柱
        options.setPointToCenter(0.5d, 0.5d);//设置锁车时候车标位置，x为屏幕x轴百分比，y为屏幕y轴百分比
        options.setModeCrossDisplayShow(false);//是否显示路口放大图(路口模型图)，true为显示，false为不显示
        options.setAfterRouteAutoGray(true);//走过的路线是否置灰

        options.setNaviArrowVisible(true);//设置是否绘制导航箭头
        // 0 白天，1 夜间，2 按时间自动切换
        int night = PreferenceHelper.getInstance().getInt("NIGHT_MODE", 2);
        // Any stored value other than 0, 1 or 2 leaves night mode unset in the options.
        switch (night) {
            case 2:
                DateTime now = DateTime.now();
                DateTime start = new DateTime(now.getYear(), now.getMonthOfYear(), now.getDayOfMonth(), 6, 0, 0);
                DateTime end = new DateTime(now.getYear(), now.getMonthOfYear(), now.getDayOfMonth(), 18, 0, 0);
                // Day style applies only strictly between 06:00 and 18:00 local time: 17:59 gives
                // day, while 18:00 and 05:30 give night. Exactly 06:00:00 also counts as night,
                // because isAfter is strict.
                if (now.isAfter(start) && now.isBefore(end)) {
                    options.setNaviNight(false);
                } else {
                    options.setNaviNight(true);
                }
                break;
            case 0:
                options.setNaviNight(false);
                break;
            case 1:
                options.setNaviNight(true);
                break;
        }
        options.setStartPointBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_transparent));//设置导航起点图标
        options.setEndPointBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_waypoint_pointer));//导航终点图标
        options.setWayPointBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_waypoint_pointer));//设置途经点图标
        options.setCarBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_car_nomal));//设置导航车标
        return options;
    }

    private void initNaviHelper() {
        if (naviHelper == null) {
            naviHelper = new NavigationManager();
            // Voice starts enabled, matching navigating being true.
            naviListener.setVoiceEnabled(true);
        }
        // init runs on every call, even when the helper already exists, and receives the
        // application context together with naviListener.
        naviHelper.init(getApplicationContext(), naviListener, true);
    }

    public void setupMap(Bundle savedInstanceState) {
        // The map view needs the saved state here and the later onResume, onPause and onDestroy
        // calls forwarded from this activity.
        binding.mapView.onCreate(savedInstanceState);
        aMap = binding.mapView.getMap();
        // Head direction comes from the stored HEAD_DIRECTION preference, default 0; the button
        // reapplies the same value when navigation is turned back on.
        binding.mapView.setNaviMode(PreferenceHelper.getInstance().getInt("HEAD_DIRECTION", 0));//设置车头方向
        binding.mapView.setViewOptions(buildNaviViewOptions());
        binding.mapView.getMap().showMapText(true);
    }

    @Override
    public void initData() {
        super.initData();
        // dispatchBean is dereferenced here, so it must be set before initData runs.
        binding.tvEndAddress.setText(dispatchBean.getEndAddress());
        initNaviHelper();
        initViewListeners();
        startNavigation();
    }

    @Override
    protected void initViewListeners() {
        super.initViewListeners();
        binding.ivNavi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Turning off stops navigation, suppresses speech after speaking the notice and
                // disables listener voice. Turning on reverses each step and restores the head
                // direction.
                if (navigating) {
                    SpeechController.getInstance().speak("已为您关闭导航");
                    SpeechController.getInstance().setSuppressed(true);
                    naviHelper.stopNavi();
                    naviListener.setVoiceEnabled(false);
                } else {
                    SpeechController.getInstance().speak("已为您开启导航");
                    SpeechController.getInstance().setSuppressed(false);
                    naviHelper.startNavi(1);
                    binding.mapView.setNaviMode(PreferenceHelper.getInstance().getInt("HEAD_DIRECTION", 0));
                    naviListener.setVoiceEnabled(true);
                }
                navigating = !navigating;
            }
        });
        binding.ivLocation.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Recentres the map on the latest position held by LocationHelper.
                com.dravibex.driver.map.util.MapUtils.moveToLocation(aMap, LocationHelper.getInstance().getLatLng());
            }
        });
    }

    @Override
    public void n0(Bundle bundle) {
        super.n0(bundle);
        // Reads the dispatch payload from the given bundle; initData and startNavigation rely on
        // it being non-null.
        dispatchBean = bundle.getParcelable("PARM_INDEXPAGEDRIVERDISPATCH_BEAN");
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        binding.titleBar.titleBar.setTitle(R.string.To_dispatch_destination);
        binding.titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onLeftClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void u0(Bundle savedInstanceState) {
        super.u0(savedInstanceState);
        setupMap(savedInstanceState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }


    /**
     * Any TaskInfo posted to the default bus closes this screen and is delivered on the main
     * thread; the registration lasts from onCreate to onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEndDispatchMsgEvent(TaskInfo msg) {
        finish();
    }


    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering first stops further bus events from reaching a finishing activity.
        EventBus.getDefault().unregister(this);
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stopLocation();
            locationClient = null;
        }
        // The listener is removed before destroy is called, and both listeners are then nulled so
        // this activity no longer holds them.
        if (naviHelper != null) {
            naviHelper.removeListener(naviListener);
            naviHelper.destroy();
        }
        naviListener = null;
        locationListener = null;
        binding.mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }
}
