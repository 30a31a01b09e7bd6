/*
 * Shows the user's position and nearby drivers on a map, and reloads drivers when the map is
 * dragged to a new center. initData first gets the map and starts a single location request, then
 * w wires the locate button and the camera listener; this order matters because w uses aMap. A
 * good fix moves a blue marker and the camera to the user and requests drivers for that point, and
 * the observer of mapResult replaces the gray driver markers. Each drag that triggers a reload
 * also plays a bounce animation on the center pin, and the lifecycle overrides forward to the map
 * view.
 */
package com.dravibex.driver.module.driver.frag;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.dravibex.driver.R;
import com.dravibex.driver.app.AppApplication;
import com.dravibex.driver.data.entity.NearDriverListBean;
import com.dravibex.driver.data.entity.NearDriverListItemBean;
import com.dravibex.driver.databinding.AbstractNearByMapBinding;
import com.dravibex.driver.map.util.LocationHelper;
import com.dravibex.driver.map.util.MapUtils;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 以地图的形式展示附近司机
 */
public class NearByDriverMapFragment extends me.goldze.mvvmhabit.base.b_2<AbstractNearByMapBinding, NearByDriverMapFragmentVM> {
    /**
     * Taken from the map view once in initLocation and null until then, so w must run after
     * initLocation.
     */
    private AMap aMap;
    /**
     * Reused across requests: passed back into startSingleLocation, restarted by the locate
     * button, and stopped in onDestroy.
     */
    public AMapLocationClient locationClient;
    /**
     * The user's own marker, created on the first good fix and moved on later fixes through
     * addOrUpdateMarker.
     */
    private Marker locationMarker;
    /**
     * Bearing and zoom of the last finished camera move. onCameraChangeFinish compares against
     * them to tell a plain drag from a rotate or zoom.
     */
    private float lastBearing;
    private float lastZoom;


    @Override
    protected void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);
        binding.textureMapView.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.e("fragment.onDestroy");
        binding.textureMapView.onDestroy();
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.unRegisterLocationListener(locationListener);
            locationClient = null;
        }

        cancelAllAnimators();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.e("fragment.onPause");
        binding.textureMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.textureMapView.onResume();
    }

    @Override
    public void initData() {
        super.initData();
        initLocation();
        w();
    }

    /**
     * Markers from the last drawn result. showDriverMarkers destroys them before adding the new
     * set, and the field stays null until the first non-empty result.
     */
    List<Marker> driverMarkers;

    /**
     * 地图中心标记的跳动动画
     */
    private AnimatorSet jumpAnimator, landAnimator, squashAnimator, reboundAnimator, rippleAnimator;

    /**
     * Chains five stages, each started from the previous stage's onAnimationEnd. Jump (250 ms)
     * lifts the head 10 dp and the body 13 dp while the body shrinks to half height; land (250 ms)
     * returns both to rest. Squash (100 ms) drops the head 2 dp and the body to 0.8 height, and
     * rebound (100 ms) undoes that. Last, a 1000 ms ripple fades from 0.5 alpha while growing to
     * four times its size.
     */
    private void playMarkerAnimation() {
        // Cancelling first stops a chain left running from an earlier drag before a new chain
        // drives the same head and body views.
        cancelAllAnimators();
        jumpAnimator = new AnimatorSet();
        jumpAnimator.playTogether(ObjectAnimator.ofFloat(binding.ivHead, "translationY", 0, -ConvertUtils.dp2px(10)),
                ObjectAnimator.ofFloat(binding.ivBody, "translationY", 0, -ConvertUtils.dp2px(13)),
                ObjectAnimator.ofFloat(binding.ivBody, "scaleY", 1.0f, 0.5f),
                ObjectAnimator.ofFloat(binding.ivHead, "scaleY", 1.0f, 0.9f),
                ObjectAnimator.ofFloat(binding.ivHead, "scaleX", 1.0f, 1.1f));
        jumpAnimator.setInterpolator(new DecelerateInterpolator());
        jumpAnimator.setDuration(250);
        jumpAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                landAnimator = new AnimatorSet();
                landAnimator.playTogether(ObjectAnimator.ofFloat(binding.ivHead, "translationY", -ConvertUtils.dp2px(10), 0),
                        ObjectAnimator.ofFloat(binding.ivBody, "translationY", -ConvertUtils.dp2px(13), 0),
                        ObjectAnimator.ofFloat(binding.ivBody, "scaleY", 0.5f, 1.0f),
                        ObjectAnimator.ofFloat(binding.ivHead, "scaleY", 0.9f, 1.0f),
                        ObjectAnimator.ofFloat(binding.ivHead, "scaleX", 1.1f, 1.0f));
                landAnimator.setInterpolator(new AccelerateInterpolator());
                landAnimator.setDuration(250);
                landAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        squashAnimator = new AnimatorSet();
                        squashAnimator.playTogether(ObjectAnimator.ofFloat(binding.ivHead, "translationY", 0, ConvertUtils.dp2px(2)),
                                ObjectAnimator.ofFloat(binding.ivBody, "scaleY", 1.0f, 0.8f),
                                ObjectAnimator.ofFloat(binding.ivHead, "scaleY", 1.0f, 0.9f),
                                ObjectAnimator.ofFloat(binding.ivHead, "scaleX", 1.0f, 1.1f));
                        squashAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                reboundAnimator = new AnimatorSet();
                                reboundAnimator.playTogether(ObjectAnimator.ofFloat(binding.ivHead, "translationY", ConvertUtils.dp2px(2), 0),
                                        ObjectAnimator.ofFloat(binding.ivBody, "scaleY", 0.8f, 1.0f),
                                        ObjectAnimator.ofFloat(binding.ivHead, "scaleY", 0.9f, 1.0f),
                                        ObjectAnimator.ofFloat(binding.ivHead, "scaleX", 1.1f, 1.0f));
                                reboundAnimator.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        rippleAnimator = new AnimatorSet();
                                        rippleAnimator.playTogether(ObjectAnimator.ofFloat(binding.waterRippleView, "alpha", 0.5f, 0f),
                                                ObjectAnimator.ofFloat(binding.waterRippleView, "scaleX", 1f, 4f),
                                                ObjectAnimator.ofFloat(binding.waterRippleView, "scaleY", 1f, 4f));
                                        rippleAnimator.setDuration(1000);
                                        rippleAnimator.start();
                                    }
                                });
                                reboundAnimator.setDuration(100);
                                reboundAnimator.start();
                            }
                        });
                        squashAnimator.setDuration(100);
                        squashAnimator.start();
                    }
                });
                landAnimator.start();
            }
        });

        jumpAnimator.start();
    }

    /**
     * Listeners are removed before cancel because cancel also fires onAnimationEnd, which would
     * otherwise start the next stage. Sets that are not running are left as they are.
     */
    private void cancelAnimator(AnimatorSet animatorSet) {
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
    }

    private void cancelAllAnimators() {
        cancelAnimator(jumpAnimator);
        cancelAnimator(landAnimator);
        cancelAnimator(squashAnimator);
        cancelAnimator(reboundAnimator);
    }

    @Override
    protected void w() {
        super.w();
        binding.ivLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads drivers at the cached location right away if there is one. It also
                // requests a fresh fix, whose listener recenters the map and loads again.
                AMapLocation location = LocationHelper.getInstance().getLocation();
                if (location != null) {
                    viewModel.loadNearbyDrivers(location.getLatitude(), location.getLongitude());
                }
                locationClient.startLocation();
            }
        });


        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                // A set flag makes exactly one finished move be skipped. The flag is cleared on
                // that skip, and that move's bearing and zoom are not recorded.
                if (ignoreCameraChange.get()) {
                    ignoreCameraChange.set(false);
                    return;
                }

                // 角度和缩放级别不变（仅拖动地图）时按新的中心点刷新附近司机
                if (position.bearing == lastBearing && position.zoom == lastZoom) {
                    viewModel.loadNearbyDrivers(position.target.latitude, position.target.longitude);
                    playMarkerAnimation();
                }

                // Recorded after every finished move. Both start at 0, so the first move normally
                // only records its values. For example, a pinch from zoom 15 to 16 loads nothing,
                // and the next drag at zoom 16 compares equal and reloads.
                lastBearing = position.bearing;
                lastZoom = position.zoom;
            }
        });
    }

    private AtomicBoolean ignoreCameraChange = new AtomicBoolean(false);

    /**
     * Keeps the returned marker so the next fix moves it instead of adding another. The z-index of
     * 1000 draws it above the driver markers, whose options set none.
     */
    private void showMyLocation(LatLng latLng) {
        locationMarker = MapUtils.addOrUpdateMarker(
                AppApplication.getInstance(),
                aMap,
                locationMarker,
                R.drawable.my_location_blue,
                latLng);

        locationMarker.setZIndex(1000f);
    }

    /**
     * Gets the map once, with zoom buttons off and all gestures on, then starts a single location
     * request with the shared listener.
     */
    private void initLocation() {
        if (aMap == null) {
            aMap = binding.textureMapView.getMap();
            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setAllGesturesEnabled(true);
        }

        locationClient = LocationHelper.getInstance().startSingleLocation(AppApplication.getInstance(), locationClient, locationListener);
    }

    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Failed fixes are ignored here, so the map keeps its current position and markers.
            if (LocationHelper.isLocationSuccessful(amapLocation)) {
                // Updating the shared cache lets the locate button and the list fragment use this
                // fix.
                LocationHelper.getInstance().updateLocation(amapLocation);
                LatLng latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                showMyLocation(latLng);
                MapUtils.moveToLocation(aMap, latLng);
                viewModel.loadNearbyDrivers(latLng.latitude, latLng.longitude);
            }
        }
    };

    /**
     * 创建一个没有参数的构造函数方便调用
     */
    public static NearByDriverMapFragment newInstance() {
        Bundle args = new Bundle();
        NearByDriverMapFragment fragment = new NearByDriverMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.module_driver_frag_map;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return 4;
    }

    /**
     * Reused option list, cleared and refilled for each result.
     */
    ArrayList<MarkerOptions> markerOptions = new ArrayList<>();

    /**
     * Every driver gets the same gray icon at its own latitude and longitude. Passing false to
     * addMarkers keeps the camera where it is instead of fitting it to the markers.
     */
    private void showDriverMarkers(List<NearDriverListItemBean> mapList) {
        //如果已经存在了，先删除再添加
        if (ObjectUtils.isNotEmpty(driverMarkers)) {
            for (int i = 0; i < driverMarkers.size(); i++) {
                driverMarkers.get(i).destroy();
            }
        }
        markerOptions.clear();

        for (int i = 0; i < mapList.size(); i++) {
            NearDriverListItemBean bean = mapList.get(i);
            LatLng latLng = new LatLng(bean.getLatitude(), bean.getLongitude());

            MarkerOptions options = new MarkerOptions();
            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.my_location_gray))).position(latLng).setFlat(false);

            markerOptions.add(options);
        }
        driverMarkers = aMap.addMarkers(markerOptions, false);
    }

    /**
     * 观察附近司机数据，在地图上显示
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mapResult.observe(this, new Observer<ApiResult<NearDriverListBean>>() {
            @Override
            public void onChanged(ApiResult<NearDriverListBean> driverListBeanApiResult) {
                NearDriverListBean data = driverListBeanApiResult == null ? null : driverListBeanApiResult.getData();
                List<NearDriverListItemBean> mapList = data == null ? null : data.getNearDriverList();
                // A null, failed or empty result leaves the previous markers on the map, unlike
                // the list fragment, which shows its no-driver view.
                if (ObjectUtils.isNotEmpty(mapList)) {
                    showDriverMarkers(mapList);
                }
            }
        });
    }

}
